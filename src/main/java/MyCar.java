import javax.media.opengl.GL2;
import javax.media.opengl.GLAutoDrawable;

/** A car that drives round the vertical axis, moving one step each draw. */
public class MyCar extends MyCar2 {
	double velocity = 0.0; // 1秒あたりの移動量
	double radius = 0.0; // 周回の半径
	double angle = 0.0; // 走った角度（度）

	public void setVelocity(double v) {
		velocity = v;
	}

	public void setTransform(double r) {
		radius = r;
	}

	public void resetMovement() {
		angle = 0.0;
	}

	public int getRotation() {
		// Truncates, so 359.9 reads as 359.
		return (int) angle;
	}

	/**
	 * Turns velocity/60 of arc into degrees; e.g. radius 3 and velocity 6π give 6° a frame, a lap
	 * a second. Radius must not be 0.
	 */
	public void draw(GLAutoDrawable drawable) {
		GL2 gl = drawable.getGL().getGL2();

		// 60 fps で 1 フレーム分進む
		angle = (angle + Math.toDegrees(velocity / 60 / radius)) % 360;

		gl.glPushMatrix();
		gl.glRotated(angle, 0.0, 1.0, 0.0);
		gl.glTranslated(radius, 0.0, 0.0);
		gl.glRotated(90.0, 0.0, 1.0, 0.0); // 進行方向へ向ける
		super.draw(drawable);
		gl.glPopMatrix();
	}
}
