/*
 * Draws one desk at its local origin from four boxes, then a teapot resting on top. Each box is
 * given as eight corner points. All four boxes share one face table and one normal table, and draw
 * walks the six faces of each box as quads with a flat normal per face. Materials are set as GL
 * state before each part, so the teapot material is still active when draw returns; each call sets
 * the desk colour again at its start.
 */
import com.jogamp.opengl.util.gl2.GLUT;

import javax.media.opengl.GL2;
import javax.media.opengl.GLAutoDrawable;

public class MyDesk {
 float color[] = {0.8f,0.65f,0.45f,1.0f};
 float color2[] = {1.0f,0.6f,0.2f,1.0f};
 float silver[] = {0.1f,0.1f,0.1f,1.0f};
 float black[] = {0.0f,0.0f,0.0f,1.0f};

 /**
  * Top slab: 0.5 wide in x and 0.65 deep in z, spanning y 0.3 to 0.4, so its underside rests on
  * the top of the side panel.
  */
 double[][] vertexD1 = {  //長方形の机（外面
		 //x, y, z
		  {0.0, 0.3, 0.0}, //v0
		  {0.0, 0.3, 0.65}, //v1
		  {0.5, 0.3, 0.65}, //v2
		  {0.5, 0.3, 0.0},  //v3
		  {0.0, 0.4, 0.0}, //v4
		  {0.0, 0.4, 0.65}, //v5
		  {0.5, 0.4, 0.65},  //v6
		  {0.5, 0.4, 0.0},  //v7

		 };

 /**
  * Side panel under the x = 0 edge, 0.1 thick, reaching from the floor up to y 0.3, where the slab
  * begins.
  */
 double[][] vertexD2 = {  //長方形の机(脚
		 {0.0, 0.0, 0.0}, //v0
		  {0.0, 0.0, 0.65}, //v1
		  {0.1, 0.0, 0.65}, //v2
		  {0.1, 0.0, 0.0},  //v3
		  {0.0, 0.3, 0.0}, //v4
		  {0.0, 0.3, 0.65}, //v5
		  {0.1, 0.3, 0.65},  //v6
		  {0.1, 0.3, 0.0},  //v7
		 };



 /**
  * Low rail 0.05 high along the z = 0 edge; vertexD4 mirrors it at z 0.57 to 0.65, the far edge of
  * the slab.
  */
 double[][] vertexD3 = {  //長方形の机(内面
		 {0.0, 0.0, 0.0}, //v0
		  {0.0, 0.0, 0.08}, //v1
		  {0.5, 0.0, 0.08}, //v2
		  {0.5, 0.0, 0.0},  //v3
		  {0.0, 0.05, 0.0}, //v4
		  {0.0, 0.05, 0.08}, //v5
		  {0.5, 0.05, 0.08},  //v6
		  {0.5, 0.05, 0.0},  //v7
		 };

 double[][] vertexD4 = {  //長方形の机(外面
		 {0.0, 0.0, 0.57}, //v0
		  {0.0, 0.0, 0.65}, //v1
		  {0.5, 0.0, 0.65}, //v2
		  {0.5, 0.0, 0.57},  //v3
		  {0.0, 0.05, 0.57}, //v4
		  {0.0, 0.05, 0.65}, //v5
		  {0.5, 0.05, 0.65},  //v6
		  {0.5, 0.05, 0.57},  //v7
		 };




 /**
  * Corner indices of each box face, shared by all four vertex tables because each lists its
  * corners in the same order: v0 to v3 at the low y, v4 to v7 directly above them.
  */
 int[][] faceD = { //面
		  {0, 1, 2, 3},
		  {0, 1, 5, 4},
		  {3, 0, 4, 7},
		  {2, 3, 7, 6},
		  {1, 2, 6, 5},
		  {4, 5, 6, 7}
		 };

 /**
  * Matches faceD row by row: face 0 is the low-y face, so its normal points down, and face 5 is
  * the top; faces 1 and 3 are x = min and x = max, faces 2 and 4 are z = min and z = max.
  */
 double[][] normalD = {//法線ベクトル
		  {0, -1, 0},
		  {-1, 0, 0},
		  {0, 0, -1},
		  {1, 0, 0},
		  {0, 0, 1},
		  {0, 1, 0}
		 };





	public void draw(GLAutoDrawable drawable) {
	   /*** drawable の GL を取得する ***/
	    GL2 gl = drawable.getGL().getGL2();
	   //** GLUT の利用を開始する ***/
	    GLUT glut = new GLUT();

	  gl.glMaterialfv(GL2.GL_FRONT_AND_BACK, GL2.GL_AMBIENT_AND_DIFFUSE, color,0);
	    gl.glMaterialfv(GL2.GL_FRONT_AND_BACK, GL2.GL_SPECULAR, black,0);
	    gl.glMaterialfv(GL2.GL_FRONT_AND_BACK, GL2.GL_SHININESS, black,0);
	    gl.glMaterialfv(GL2.GL_FRONT_AND_BACK, GL2.GL_EMISSION, silver,0);


		 for (int i=0; i<6; i++){
		  gl.glBegin(GL2.GL_POLYGON);
		   gl.glNormal3dv(normalD[i],0);
		   for (int j=0; j<4; j++)
		   gl.glVertex3dv(vertexD1[faceD[i][j]],0);
		  gl.glEnd();
		 }

		 for (int i=0; i<6; i++){
			  gl.glBegin(GL2.GL_POLYGON);
			   gl.glNormal3dv(normalD[i],0);
			   for (int j=0; j<4; j++)
			   gl.glVertex3dv(vertexD2[faceD[i][j]],0);
			  gl.glEnd();
		 }

		 for (int i=0; i<6; i++){
			  gl.glBegin(GL2.GL_POLYGON);
			   gl.glNormal3dv(normalD[i],0);
			   for (int j=0; j<4; j++)
			   gl.glVertex3dv(vertexD3[faceD[i][j]],0);
			  gl.glEnd();
			 }

		 for (int i=0; i<6; i++){
			  gl.glBegin(GL2.GL_POLYGON);
			   gl.glNormal3dv(normalD[i],0);
			   for (int j=0; j<4; j++)
			   gl.glVertex3dv(vertexD4[faceD[i][j]],0);
			  gl.glEnd();
			 }

		 gl.glMaterialfv(GL2.GL_FRONT_AND_BACK, GL2.GL_AMBIENT_AND_DIFFUSE, color2,0);
		    gl.glMaterialfv(GL2.GL_FRONT_AND_BACK, GL2.GL_SPECULAR, color2,0);
		    gl.glMaterialfv(GL2.GL_FRONT_AND_BACK, GL2.GL_SHININESS, color2,0);
		    gl.glMaterialfv(GL2.GL_FRONT_AND_BACK, GL2.GL_EMISSION, black,0);

		    // Teapot centred over the slab at x 0.25, z 0.35, raised to y 0.57 above the 0.4 top;
		    // push and pop keep this offset off the caller's matrix.
		    gl.glPushMatrix();
			    gl.glTranslated(0.25,0.57,0.35);
			    gl.glRotated(90.0,  0,-1, 0);
			    gl.glScaled(1,1,1); // 拡大縮小
			    glut.glutSolidTeapot(0.15);
			    gl.glPopMatrix();

	}
}
