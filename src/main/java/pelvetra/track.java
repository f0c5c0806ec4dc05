package pelvetra;

public	class track{

	public vector[] verticesW;
	public vector[] verticesV;
	int red,blue,green,charge;
	double x0,y0,z0,xEnd,yEnd,zEnd,px0,py0,pz0;
	double energy;	//initial momentum and energy
	String nameInfo;

	/**
	 * pars holds each triple as x, z, y, so indices 3/4, 6/7 and 9/10 go to z then y. Fields must
	 * be set before reCalc runs.
	 */
	public track(double[] pars,String name,double bField){

		charge = (int)pars[0];
		x0 = pars[5];
		y0 = pars[7];
		z0 = pars[6];
		xEnd = pars[8];
		yEnd = pars[10];
		zEnd = pars[9];
		px0 = pars[2];
		py0 = pars[4];
		pz0 = pars[3];
		energy = pars[1];
		red=(int)pars[11];
		green=(int)pars[12];
		blue=(int)pars[13];
		nameInfo=name;

		reCalc(bField);
	}

	public boolean colourMatch(int r,int g,int b){

		if(r==red && g==green && b==blue) return true;
		else return false;
	}

	/**
	 * This is the same matrix as polyhedron. reCalc keeps verticesV exactly as long as verticesW.
	 */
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

		for(int x=0;x<verticesW.length;x++){	//for all vertices

			for(j=0;j<limit;j++){		//for all x y z (and extra one)
				temp=0;
				for(i=0;i<limit;i++){		//need to loop over lines of transf. matrix
					temp+= trans[i].col[j]*verticesW[x].col[i];
				}

				verticesV[x].col[j]=(int)temp;
			}
		}

	}

	public int[] getColour(){
		return new int[] {red,green,blue};
	}

	/**
	 * Cutting to 8 characters loses any exponent Double.toString adds below 0.001 or from 10^7
	 * upwards.
	 */
	public String getMomGEV(){
		double p=Math.sqrt(px0*px0+py0*py0+pz0*pz0);
		String str=String.valueOf(p);
		return str.substring(0,Math.min(8,str.length()));
	}

	/**
	 * The string is split at 'E' so the exponent survives: "5.3442881234E-19" becomes
	 * "5.344288E-19".
	 */
	public String getMomKG(){
		double p=Math.sqrt(px0*px0+py0*py0+pz0*pz0)*5.344288e-19;
		String str=String.valueOf(p);
		int i=0;
		while(i!=str.length() && str.charAt(i)!='E'){
			++i;
		}
		String ender=str.substring(i,str.length());
		str=str.substring(0,Math.min(8,i));
		return str+ender;
	}

	public String getNameInfo(){
		return nameInfo;
	}

	/**
	 * Charged tracks always report leaving. For a neutral track, (0,0,0) to (300,400,0) gives
	 * 500/100, shown as "5.0 m".
	 */
	public String getTrackLength(){
		String len="Leaves detector";

		if(charge==0){
			double distance=Math.sqrt(Math.pow(x0-xEnd,2)+Math.pow(y0-yEnd,2)+Math.pow(z0-zEnd,2));
			distance=distance/100;
			String str=String.valueOf(distance);
			int i=0;
			while(i<str.length() && str.charAt(i)!='E')
				++i;
			String ender=str.substring(i);
			str=str.substring(0,Math.min(8,i));
			len=str+ender+" m";
		}
		return len;
	}

	public String getVelocity(){
		double p=Math.sqrt(px0*px0+py0*py0+pz0*pz0);
		double v=p/energy;

		String str=String.valueOf(v);
		return str.substring(0,Math.min(8,str.length()));
	}

	public void reCalc(double bField){
		int vertN=0;
		int calcs=3000;		//maximum number of track points
		double maxX=10000,maxY=20000;
		double tRate=0.005;
		double pRate=47600;
		double scale=0.007;

		verticesV=null;
		verticesW=null;

		double a,c,b,t=0.0,rate;

		if(charge!=0){

			rate=pRate/(charge*bField);
			vector[] VerticesCenter = new vector[calcs];
			double zW=0.0,yW=0.0,xW=0.0;

			do{

				// At t=0, sin is 0 and cos is 1, so the first point is the start divided by scale.
				// Each step turns tRate*charge*bField radians, and a negative charge reverses the
				// curl.
				a=Math.sin(t*charge*bField);
				b=Math.cos(t*charge*bField);
				c=t;

				t+=tRate;

				zW=0.0;yW=0.0;xW=0.0;

				//helix around the y axis
				xW=rate*(a*px0-b*pz0+pz0) +x0/scale;
				zW=rate*(a*pz0+b*px0-px0) +z0/scale;
				yW=py0*pRate*c+y0/scale;

				VerticesCenter[vertN]=new vector((int)xW, (int)yW, (int)zW);
				++vertN;

			} while(xW*xW+zW*zW<maxX*maxX && yW*yW<maxY*maxY && vertN<calcs);
			// The loop stops outside xz radius 10000 or |y| 20000, or at 3000 points. The last
			// point is dropped, so a single-point run leaves empty arrays.
			verticesW = new vector[vertN-1];

			for(int x=0;x<verticesW.length;x++)
				verticesW[x]=new vector(VerticesCenter[x].col[0],VerticesCenter[x].col[1],VerticesCenter[x].col[2]);
			VerticesCenter=null;
		}
		else {		//straight line for neutral tracks
			// Setting 3 gives verticesV two entries, matching verticesW.
			vertN=3;
			verticesW=new vector[2];
			verticesW[0]=new vector((int)(x0/scale),(int)(y0/scale), (int)(z0/scale));
			verticesW[1]=new vector((int)(xEnd/scale),(int)(yEnd/scale), (int)(zEnd/scale));
		}

		verticesV = new vector[vertN-1];
		for(int x=0;x<verticesV.length;x++)	//all transf vertices whether visible or not.
			verticesV[x]=new vector(0,0,0);
	}

	public vector[] trackCalc(int scrW,int scrH,double viewD){
		int centreX=scrW/2;
		int centreY=scrH/2;
		double r;
		int x,y;

		// In the other entries, col[2] is 1 only for points in front and strictly inside the
		// screen.
		vector[] trackVert = new vector[verticesV.length+1];

		for(int j=0;j<verticesV.length;j++){		//for each vertex

			r = verticesV[j].col[2]/viewD;
			x = centreX+(int)(verticesV[j].col[0]/r);
			y = centreY -(int)(verticesV[j].col[1]/r);

			if(r>0 && x<scrW && x>0 && y<scrH && y>0)
				trackVert[j]=new vector(x,y,1);			//if in screen, draw it. switch at end
			else
				trackVert[j]=new vector(x,y,0);

		}
		trackVert[verticesV.length]=new vector(red,green,blue);	//last entry holds the colour

		return trackVert;
	}

}
