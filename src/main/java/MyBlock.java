/*
 * Draws a flat grey column with no shine or glow, made from one GLUT unit cube stretched to
 * 1×21×1.
 */
import com.jogamp.opengl.util.gl2.GLUT;

import javax.media.opengl.GL2;
import javax.media.opengl.GLAutoDrawable;

/** The column inside the staircase: 1 wide, its top at y 0, 21 deep. */
public class MyBlock {
	float color[] = {0.6f,0.6f,0.65f,1.0f};
	float black[] = {0.0f,0.0f,0.0f,1.0f};

	public void draw(GLAutoDrawable drawable) {
		GL2 gl = drawable.getGL().getGL2();
		GLUT glut = new GLUT();

		gl.glMaterialfv(GL2.GL_FRONT_AND_BACK, GL2.GL_AMBIENT_AND_DIFFUSE, color,0);
		gl.glMaterialfv(GL2.GL_FRONT_AND_BACK, GL2.GL_SPECULAR, black,0);
		gl.glMaterialfv(GL2.GL_FRONT_AND_BACK, GL2.GL_SHININESS, black,0);
		gl.glMaterialfv(GL2.GL_FRONT_AND_BACK, GL2.GL_EMISSION, black,0);

		gl.glPushMatrix();
		// Moving down by 10.5, half of 21, makes the scaled cube span y −21 to 0. Translating
		// before scaling keeps that offset from being scaled.
		gl.glTranslated(0.0, -10.5, 0.0);
		gl.glScaled(1.0, 21.0, 1.0);
		glut.glutSolidCube(1.0f);
		gl.glPopMatrix();
	}
}
