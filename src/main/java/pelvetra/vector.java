package pelvetra;

public	class vector{

	public int[] col;			//holds x/y/z
	public vector[] colV;		//this is for the poly obj, holds faces

	public vector(int size){
		colV=new vector[size];		//easiest way to allocate faces (or vectors)
		col=null;
	}

	public vector(int x,int y){
		col = new int[2];
		col[0]=x;
		col[1]=y;
		colV=null;
	}

	/**
	 * col[3]=1 provides the fourth entry doViewTransform reads.
	 */
	public vector (int x,int y,int z){

		col=new int[4];
		col[0]=x;
		col[1]=y;
		col[2]=z;
		col[3]=1;
		colV=null;
	}

	/**
	 * This keeps the given array itself, and colV stays null.
	 */
	public vector(int[] cor){	//for polygon creation only
		col = cor;
	}



}
