/*
 * Draws a descending spiral of wedge-shaped steps. One wedge is built from eight corners spanning
 * x1 to x2 with a half-angle of 180/n degrees. draw repeats it n*5 times, turning, lowering and
 * narrowing the matrix between copies, and does not push or pop, so its changes stay on the
 * caller's matrix. setSize changes the outer radius by rewriting the stored corners.
 */
import javax.media.opengl.GL2;
import javax.media.opengl.GLAutoDrawable;

public class MyStep {
	int n = 60; //1周の分割数
	/**
	 * With n = 60 each half-width is x*tan(3°), so z1 is 0 and z2 is about 0.314: the wedge spans
	 * 6° with its tip at the origin, matching the turn per step.
	 */
	double x1 = 0.0, x2 = 6.0, y = 0.15, z1 = x1 * Math.tan(Math.PI/n),  z2 = x2 * Math.tan(Math.PI/n);


	 double[][] vertexS = {  //直方体の頂点データの配列
			  //x,  y,  z
			  {x1, 0.0, z1}, //v0
			  {x2, 0.0, z2}, //v1
			  {x2, 0.0, -1 * z2}, //v2
			  {x1, 0.0, -1 * z1},  //v3
			  {x1, y, z1}, //中心v4
			  {x2, y, z2},  //v5
			  {x2, y, -1 * z2},  //v6
			  {x1, y, -1 * z1}  //v7
	  		};

	  int[][] faceS = { //直方体の面の頂点の組からなる配列
	        {0, 1, 2, 3},
	        {0, 1, 5, 4},
	        {1, 2, 6, 5},
	        {2, 3, 7, 6},
	        {3, 0, 4, 7},
	        {4, 5, 6, 7},
			   };

	  double[][] normalS = {  //直方体の法線ベクトル
			   {0, -1, 0},
			   {0, 0, 1},
			   {1, 0, 0},
			   {0, 0, -1},
			   {-1, 0, 0},
			   {0, 1, 0}
			   };

	  float color[] = {0.8f,0.85f,0.9f,1.0f};
	    float silver[] = {0.2f,0.2f,0.2f,1.0f};
	    float black[] = {0.0f,0.0f,0.0f,1.0f};

	    /**
	     * Multiplies the current outer radius, so repeated calls compound; for example scale 0.5
	     * gives x2 = 3.0 and z2 ≈ 0.157, written into outer corners 1, 2, 5 and 6.
	     */
	    public void setSize(double scale) {
	    	x2 *= scale;
	    	z2 = x2 * Math.tan(Math.PI/n);
	    	vertexS[1][0] = vertexS[2][0] = vertexS[5][0] = vertexS[6][0] = x2;
	    	vertexS[1][2] = vertexS[5][2] = z2;
	    	vertexS[2][2] = vertexS[6][2] = -1 * z2;
	    }

	  public void draw(GLAutoDrawable drawable) {
		   /*** drawable の GL を取得する ***/
		    GL2 gl = drawable.getGL().getGL2();

		    gl.glLightModeli(GL2.GL_LIGHT_MODEL_TWO_SIDE,GL2.GL_TRUE);

		    gl.glMaterialfv(GL2.GL_FRONT_AND_BACK, GL2.GL_AMBIENT_AND_DIFFUSE, color,0);
		    gl.glMaterialfv(GL2.GL_FRONT_AND_BACK, GL2.GL_SPECULAR, black,0);
		    gl.glMaterialfv(GL2.GL_FRONT_AND_BACK, GL2.GL_SHININESS, black,0);
		    gl.glMaterialfv(GL2.GL_FRONT_AND_BACK, GL2.GL_EMISSION, black,0);
		    gl.glRotated(4.4,0.0,1.0,0.0);

		    // 300 copies, each turned 6° and set 0.07 lower, make five full turns dropping 21
		    // units; the 0.99 x scale compounds to about 0.049 by the last step.
		    for (int i = 0; i<n*5; i++) {
		    	gl.glRotated(360/n, 0.0, -1.0, 0.0);
		    	gl.glTranslated(0.0, -0.07, 0.0);
		    	for (int j=0; j<6; j++){
		    		gl.glBegin(GL2.GL_POLYGON);
		    		gl.glNormal3dv(normalS[j],0);

		    		for (int k=0; k<4; k++) {

		    			gl.glVertex3dv(vertexS[faceS[j][k]],0);
		    		}
		    		gl.glEnd();
		    	}
		    	gl.glScaled(0.99, 1.0, 1.0);
		    }



	  }


}
