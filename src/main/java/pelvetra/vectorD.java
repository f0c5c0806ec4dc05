/*
 * Holds doubles; the xyz constructor appends a homogeneous 1, the sized one starts zeroed.
 */
package pelvetra;

public	class vectorD{

	public double[] col;

	public vectorD(double x,double y, double z){
		col = new double[4];
		col[0]=x;
		col[1]=y;
		col[2]=z;
		col[3]=1;
	}

	public vectorD(int size){
		col=new double[size];
		for(int n=0;n<size;n++) col[n]=0;
	}


}
