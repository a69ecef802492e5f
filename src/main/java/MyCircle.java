/*
 * Draws one triangle fan with an upward normal: centre at the origin, rim vertices spaced evenly
 * round the circle.
 */
import javax.media.opengl.GL2;
import javax.media.opengl.GLAutoDrawable;

/** The round arena floor: a flat disc of radius 6 with its top at y 0. */
public class MyCircle {
	int n = 60; //1周の分割数
	double r = 6.0;

	float color[] = {0.5f,0.6f,0.5f,1.0f};
	float black[] = {0.0f,0.0f,0.0f,1.0f};

	public void draw(GLAutoDrawable drawable) {
		GL2 gl = drawable.getGL().getGL2();

		gl.glMaterialfv(GL2.GL_FRONT_AND_BACK, GL2.GL_AMBIENT_AND_DIFFUSE, color,0);
		gl.glMaterialfv(GL2.GL_FRONT_AND_BACK, GL2.GL_SPECULAR, black,0);
		gl.glMaterialfv(GL2.GL_FRONT_AND_BACK, GL2.GL_SHININESS, black,0);
		gl.glMaterialfv(GL2.GL_FRONT_AND_BACK, GL2.GL_EMISSION, black,0);

		gl.glBegin(GL2.GL_TRIANGLE_FAN);
		gl.glNormal3d(0.0, 1.0, 0.0);
		gl.glVertex3d(0.0, 0.0, 0.0);
		// Using `<=` repeats the first rim point at 2π to close the fan: 61 rim vertices, 60
		// triangles.
		for (int i = 0; i <= n; i++) {
			double a = 2 * Math.PI * i / n;
			// Negating sin makes the rim run counterclockwise seen from above, matching the upward
			// normal.
			gl.glVertex3d(r * Math.cos(a), 0.0, -r * Math.sin(a));
		}
		gl.glEnd();
	}
}
