/*
 * Builds polyhedron inputs for two shapes: vertex coordinates, a flat list of vertex indices read
 * face by face, and each face's corner count.
 */
package pelvetra;

public	class primitive{

	final double pi = 3.141592654;

	public primitive(){
	}

	/**
	 * Six points sit at plus and minus size on each axis; unset entries stay zero, so edges reads
	 * 0,3,0 then 1,4,1 then 2,5,2, giving three faces that each run out to an axis pair and back.
	 */
	public polyhedron cross(int size){
		int[] x = new int[6];
		x[0]=size;
		x[3]=-size;

		int[] y = new int[6];
		y[1]=size;
		y[4]=-size;

		int[] z = new int[6];
		z[2]=size;
		z[5]=-size;

		int[] edges = new int[9];
		edges[1]=3;
		edges[3]=1;
		edges[4]=4;
		edges[5]=1;
		edges[6]=2;
		edges[7]=5;
		edges[8]=2;

		int[] faceEdges = new int[3];
		faceEdges[0]=3;
		faceEdges[1]=3;
		faceEdges[2]=3;

		return new polyhedron(x,y,z,edges,faceEdges);
	}

	public polyhedron cylinder(int radius,int n,int length){
		int[] x = new int[n*4+n*4*3];
		int[] y = new int[n*4+n*4*3];
		int[] z = new int[n*4+n*4*3];
		int sides = n*4;
		int[] edges = new int[(sides+1)*3+(sides+1)];
		int count=0;

		int[] faceEdges = new int[7];
		faceEdges[0]=sides+1;
		faceEdges[1]=sides+1;
		faceEdges[2]=sides+1;
		for(int u=3;u<7;u++)
			faceEdges[u]=sides/4;

		// With n=1, sides is 4 and points fall every 90 degrees, copied onto the bottom, middle
		// and top rings.
		for(int i=0;i<sides;i++){	//set points on rings bottom(0), centre(sides) & top(2*sides)
			x[i]=(int)(radius*Math.cos(i*(2*pi/sides)));
			z[i]=(int)(radius*Math.sin(i*(2*pi/sides)));
			y[i]=-length/2;
			edges[i]=i;
			x[i+sides]=x[i];
			z[i+sides]=z[i];
			y[i+sides]=0;
			edges[i+sides+1]=i+sides;
			x[i+sides*2]=x[i];
			z[i+sides*2]=z[i];
			y[i+sides*2]=length/2;
			edges[i+sides*2+2]=i+sides*2;
		}
		edges[sides]=0;			//repeat first point to close each ring
		edges[sides*2+1]=sides;
		edges[sides*3+2]=sides*2;

		count=0;			//join each ring
		// Four lines of sides/4 points each start at ring points 0, sides/4, sides/2 and
		// 3*sides/4.
		for(int c=sides*3;c<sides*4;c+=sides/4){

			for(int j=0;j<sides/4;j++){

				x[c+j]=x[count];
				z[c+j]=z[count];
				y[c+j]=-length/2+length*j/sides*4;
				edges[3+c+j]=c+j;
			}
			count+=sides/4;
		}

		return new polyhedron(x,y,z,edges,faceEdges);
	}


}
