package pelvetra;

import java.awt.Polygon;

/**
 * verticesW holds the model coordinates; verticesV holds the view coordinates, which
 * doViewTransform overwrites in place. faces hold vertex indices.
 */
public	class polyhedron{

	vector[] verticesW;
	vector[] verticesV;
	vector[] faces;

	/**
	 * faceEdges[k] is the corner count of face k. Corners are read from edges in sequence, so
	 * edges needs at least the sum of faceEdges entries. y and z need at least x.length entries.
	 */
	public polyhedron(int[] x,int[] y,int[] z,int[] edges,int[] faceEdges){
		int count=0;
		faces = new vector[faceEdges.length];
		for(int k=0;k<faceEdges.length;k++){
			int[] edgeIndex = new int[faceEdges[k]];
			for(int j=0;j<faceEdges[k];j++){
				edgeIndex[j]=edges[count];
				++count;	//face k, corner j is vertex edges[count]
			}
			faces[k]= new vector(edgeIndex);
		}

		verticesW = new vector[x.length];
		for(int k=0;k<x.length;k++){
			verticesW[k]=new vector(x[k],y[k],z[k]);
		}

		// These are allocated once because doViewTransform writes into them rather than creating
		// new ones.
		verticesV = new vector[x.length];
		for(int k=0;k<x.length;k++){
			verticesV[k]=new vector(0,0,0);
		}

	}

	public void doViewTransform(double a, double b, double c, double d, double e){
		//need to transform vertices to viewpoint system

		vectorD[] trans = new vectorD[4];
		for(int x=0;x<4;x++)trans[x]=new vectorD(4);

		trans[0].col[0] = -a;
		trans[0].col[1] = -b*d;
		trans[0].col[2] = -b*c;
		trans[0].col[3] = 0.0;

		trans[1].col[0] = b;
		trans[1].col[1] = -a*d;
		trans[1].col[2] = -a*c;
		trans[1].col[3] = 0.0;

		trans[2].col[0] = 0.0;
		trans[2].col[1] = c;
		trans[2].col[2] = -d;
		trans[2].col[3] = 0.0;

		trans[3].col[0] = 0.0;
		trans[3].col[1] = 0.0;
		trans[3].col[2] = e;
		trans[3].col[3] = 1.0;

		int limit = 4;
		double temp;
		int i=0,j=0,k=0;		//"i goes down, j across".

		// Each vertex is multiplied as a row vector: view[j] is the sum of world[i]*trans[i][j].
		// Row 3 adds e to view z, since world col[3] is 1. Results are truncated to int.
		for(int x=0;x<verticesW.length;x++){	//for all vertices
			for(j=0;j<limit;j++){		//for all x y z (and extra one)
				temp=0;
				for(i=0;i<limit;i++){		//need to loop over lines of transf. matrix
					temp += trans[i].col[j]*verticesW[x].col[i];
				}
				verticesV[x].col[j]=(int)temp;
			}
		}

	}

	public Polygon[] polyCalc(int scrW,int scrH, double viewD){
		Polygon[] poly = new Polygon[faces.length];

		int x,y;
		double r;
		for(int i=0;i<faces.length;i++){	//for each face

			// Corners behind the viewpoint or outside the margin are dropped, so a polygon may
			// have fewer corners, or none.
			poly[i]=new Polygon();
			for(int j=0;j<faces[i].col.length;j++){		//for each face, for each corner/vertex (edge)

				// With z=200 and viewD=100, r=2, so x=50 lands 25 pixels right of centre. y is
				// negated because screen y grows downwards.
				r = verticesV[faces[i].col[j]].col[2]/viewD;
				x = scrW/2+(int)(verticesV[faces[i].col[j]].col[0]/r);
				y = scrH/2 -(int)(verticesV[faces[i].col[j]].col[1]/r);
				//if point is in front of viewpoint, and within
				//the real screen (or 2 pixels larger), add to polygon
				if(r>0 && x<(scrW+2) && x>-2 && y<(scrH+2) && y>-2)
					poly[i].addPoint(x,y);
			}
		}

		return poly;

	}

	public vector[] polyCalc2(int scrW,int scrH, double viewD){
		int centreX=scrW/2;
		int centreY=scrH/2;
		vector[] polyVert = new vector[faces.length];

		double r;
		int x,y;
		for(int i=0;i<faces.length;i++){	//for each face

			polyVert[i]=new vector(faces[i].col.length);
			for(int j=0;j<polyVert[i].colV.length;j++){		//for each face, for each corner/vertex (edge)

				r = verticesV[faces[i].col[j]].col[2]/viewD;
				x = scrW/2+(int)(verticesV[faces[i].col[j]].col[0]/r);
				y = scrH/2 -(int)(verticesV[faces[i].col[j]].col[1]/r);
				// Unlike polyCalc, every corner is kept. col[2] is 1 only strictly inside the
				// screen, with no 2-pixel margin.
				if(r>0 && x<scrW && x>0 && y<scrH && y>0)
					polyVert[i].colV[j]=new vector(x,y,1);			//if in screen, draw it. switch at end
				else
					polyVert[i].colV[j]=new vector(x,y,0);

			}

		}
		return polyVert;
	}
}
