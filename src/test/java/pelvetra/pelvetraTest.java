/*
 * Tests the pelvetra geometry classes without any window: a polyhedron's view transform and its
 * two screen projections, the faces and corners primitive builds for a cross and a cylinder, and
 * the points and details a track computes for charged and neutral particles.
 */
package pelvetra;

import java.awt.Polygon;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public	class pelvetraTest{

	/** A charged or neutral track at B = 1 tesla, red, from the centre. */
	static track track(int charge,double px,double pz,double py,double xEnd,double zEnd,double yEnd){
		// Arguments fill positions 0, 2 to 4 and 8 to 10 of the 14 numbers; position 1 is fixed at
		// 1.
		return new track(new double[] {charge,1,px,pz,py,0,0,0,xEnd,zEnd,yEnd,255,0,0},"t",1.0);
	}

	@Test
	public void polyhedronProjectsAndDropsCorners(){
		// corners at x=50, behind the viewpoint, and off the screen to the right
		polyhedron p = new polyhedron(new int[] {50,0,1000},new int[3],new int[] {0,300,0},
			new int[] {0,1,2},new int[] {3});
		// a=-1, b=0, c=0, d=1 keeps x and y, turns z to -z, then adds e
		p.doViewTransform(-1,0,0,1,200);
		assertArrayEquals(new int[] {50,0,200,1},p.verticesV[0].col);
		// Only corner 0 survives, at 400/2 + 50*100/200 = 225 and 300/2 = 150; corner 1 ends at z
		// = -100, behind the viewpoint, and corner 2 would land at 700, past the 400 width.
		Polygon[] poly = p.polyCalc(400,300,100.0);
		assertEquals(1,poly[0].npoints);
		assertEquals(225,poly[0].xpoints[0]);
		assertEquals(150,poly[0].ypoints[0]);
		// polyCalc2 keeps every corner and flags in col[2] whether it is drawable, 1 or 0.
		vector[] flagged = p.polyCalc2(400,300,100.0);
		assertArrayEquals(new int[] {225,150,1,1},flagged[0].colV[0].col);
		assertEquals(0,flagged[0].colV[1].col[2]);
		assertArrayEquals(new int[] {700,150,0,1},flagged[0].colV[2].col);
	}

	@Test
	public void primitivesHaveTheirFacesAndCorners(){
		polyhedron cross = new primitive().cross(5);
		assertArrayEquals(new int[] {0,3,0},cross.faces[0].col);
		assertArrayEquals(new int[] {1,4,1},cross.faces[1].col);
		assertArrayEquals(new int[] {2,5,2},cross.faces[2].col);
		assertArrayEquals(new int[] {-5,0,0,1},cross.verticesW[3].col);

		// Three closed rings of 8 points at y = -40, 0 and 40 give 24 vertices and three faces,
		// and four lengthwise lines add 8 vertices and four faces; 100 at 45 degrees gives 70.7,
		// kept as 70.
		polyhedron cyl = new primitive().cylinder(100,2,80);
		assertEquals(32,cyl.verticesW.length);
		assertEquals(7,cyl.faces.length);
		for(int k=0;k<3;k++){	//closed rings at y = -40, 0 and 40
			assertEquals(9,cyl.faces[k].col.length);
			assertEquals(k*8,cyl.faces[k].col[0]);
			assertEquals(k*8,cyl.faces[k].col[8]);
			assertEquals(-40+40*k,cyl.verticesW[k*8].col[1]);
		}
		assertArrayEquals(new int[] {70,-40,70,1},cyl.verticesW[1].col);
		for(int k=3;k<7;k++){	//lengthwise lines from ring points 0, 2, 4 and 6
			int first = cyl.faces[k].col[0];
			assertEquals(2,cyl.faces[k].col.length);
			assertEquals(cyl.verticesW[(k-3)*2].col[0],cyl.verticesW[first].col[0]);
			assertEquals(cyl.verticesW[(k-3)*2].col[2],cyl.verticesW[first].col[2]);
			assertEquals(-40,cyl.verticesW[first].col[1]);
		}
	}

	@Test
	public void chargedHelixStopsAtTheBounds(){
		// A sideways track ends just inside radius 10000 in x and z, an upward one just below y =
		// 20000, and a slow negative one ends after 2999 points.
		vector[] out = track(1,0.3,0,0,0,0,0).verticesW;
		double r = Math.hypot(out[out.length-1].col[0],out[out.length-1].col[2]);
		assertTrue(r<10000 && r>9900);
		vector[] up = track(1,0,0,1,0,0,0).verticesW;
		assertTrue(up[up.length-1].col[1]<20000 && up[up.length-1].col[1]>20000-238);
		assertEquals(2999,track(-1,0.05,0,0,0,0,0).verticesW.length);
	}

	@Test
	public void tracksAndTheirDetails(){
		track neutral = track(0,0.3,0.4,0,300,400,0);
		assertEquals(2,neutral.verticesW.length);
		// A neutral track is a straight line of two points; its length 5.0 matches the 3, 4, 5
		// triangle of its end point (300, 400).
		assertArrayEquals(new int[] {42857,0,57142,1},neutral.verticesW[1].col);
		assertEquals("5.0 m",neutral.getTrackLength());
		vector[] drawn = neutral.trackCalc(400,300,1000.0);
		assertEquals(3,drawn.length);
		assertArrayEquals(new int[] {255,0,0,1},drawn[2].col);

		track charged = track(1,0.3,0,0,0,0,0);
		// 0.3 GeV/c times about 5.344E-19 gives 1.603E-19 kg m/s.
		assertEquals("1.603286E-19",charged.getMomKG());
		assertEquals("Leaves detector",charged.getTrackLength());
	}
}
