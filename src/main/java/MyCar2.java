/*
 * Builds a car from GLUT primitives: two boxes for the body and roof, four torus wheels and two
 * sphere headlamps. `setMaterial` runs before each group. The `light` flag, set by `setLightOn`
 * and `setLightOff`, picks the headlamps' emission.
 */
import com.jogamp.opengl.util.gl2.GLUT;

import javax.media.opengl.GL2;
import javax.media.opengl.GLAutoDrawable;

/** A car centred on its origin, front towards +x, wheel bottoms at y -0.3. */
public class MyCar2 {
	float red[] = {0.8f,0.1f,0.1f,1.0f};
	float glass[] = {0.6f,0.8f,0.9f,1.0f};
	float tire[] = {0.1f,0.1f,0.1f,1.0f};
	float lamp[] = {0.4f,0.4f,0.3f,1.0f};
	float glow[] = {1.0f,1.0f,0.6f,1.0f};
	float black[] = {0.0f,0.0f,0.0f,1.0f};

	boolean light = false;

	public void setLightOn() {
		light = true;
	}

	public void setLightOff() {
		light = false;
	}

	/**
	 * Specular and shininess both come from `black`, so surfaces never shine; shininess reads only
	 * its first value, 0.
	 */
	void setMaterial(GL2 gl, float[] color, float[] emission) {
		gl.glMaterialfv(GL2.GL_FRONT_AND_BACK, GL2.GL_AMBIENT_AND_DIFFUSE, color,0);
		gl.glMaterialfv(GL2.GL_FRONT_AND_BACK, GL2.GL_SPECULAR, black,0);
		gl.glMaterialfv(GL2.GL_FRONT_AND_BACK, GL2.GL_SHININESS, black,0);
		gl.glMaterialfv(GL2.GL_FRONT_AND_BACK, GL2.GL_EMISSION, emission,0);
	}

	/**
	 * Boxes are never moved in z, so each one is centred across the car's width. The push and pop
	 * keep the scaling local.
	 */
	void box(GL2 gl, GLUT glut, double x, double y, double sx, double sy, double sz) {
		gl.glPushMatrix();
		gl.glTranslated(x, y, 0.0);
		gl.glScaled(sx, sy, sz);
		glut.glutSolidCube(1.0f);
		gl.glPopMatrix();
	}

	public void draw(GLAutoDrawable drawable) {
		GL2 gl = drawable.getGL().getGL2();
		GLUT glut = new GLUT();

		// 車体と屋根
		setMaterial(gl, red, black);
		// Body spans x −0.6 to 0.6 and y −0.15 to 0.05.
		box(gl, glut, 0.0, -0.05, 1.2, 0.2, 0.5);
		setMaterial(gl, glass, black);
		box(gl, glut, -0.1, 0.175, 0.6, 0.25, 0.45);

		// 車輪
		setMaterial(gl, tire, black);
		for (int i = 0; i < 4; i++) {
			gl.glPushMatrix();
			// Values 0 and 1 for `i` give front wheels and even values give z 0.25; for example, 3
			// gives (−0.35, −0.15, −0.25). Tube 0.05 plus ring 0.1 puts each wheel's bottom at
			// −0.3.
			gl.glTranslated(i < 2 ? 0.35 : -0.35, -0.15, i % 2 == 0 ? 0.25 : -0.25);
			glut.glutSolidTorus(0.05, 0.1, 8, 16);
			gl.glPopMatrix();
		}

		// ヘッドライト
		setMaterial(gl, lamp, light ? glow : black);
		for (int i = 0; i < 2; i++) {
			gl.glPushMatrix();
			// x 0.6 places the lamp centres on the body's front face.
			gl.glTranslated(0.6, -0.05, i == 0 ? 0.15 : -0.15);
			glut.glutSolidSphere(0.06, 10, 10);
			gl.glPopMatrix();
		}
	}
}
