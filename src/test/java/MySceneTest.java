/*
 * Checks `MyScene.rinsetsu` across a 6×6 grid, checks that `MyStep`'s face normals point outward,
 * and checks that `draw(null)` returns.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** MyScene's rules that need no GL. */
public class MySceneTest {
	@Test
	public void rinsetsuIsTrueForTheFourCornerBlocksOnly() {
		int count = 0;
		for (int r = 0; r < 6; r++) {
			for (int c = 0; c < 6; c++) {
				// A cell is a corner when both its row and column are in {0, 1, 4, 5}: four 2×2
				// blocks, 16 cells.
				boolean corner = (r < 2 || r > 3) && (c < 2 || c > 3);
				assertEquals(r + "," + c, corner, MyScene.rinsetsu(r, c));
				if (MyScene.rinsetsu(r, c))
					count++;
			}
		}
		assertEquals(16, count);
	}

	@Test
	public void stepNormalsPointOutOfTheStep() {
		MyScene.init();
		MyStep step = MyScene.step1;
		for (int f = 0; f < 6; f++) {
			double out = 0;
			for (int axis = 0; axis < 3; axis++) {
				double face = 0, middle = 0;
				for (int k = 0; k < 4; k++)
					face += step.vertexS[step.faceS[f][k]][axis] / 4;
				for (double[] v : step.vertexS)
					middle += v[axis] / 8;
				// Sums the dot product of the normal with (face centre − centroid of the 8
				// vertices); a positive result means the normal points outward.
				out += (face - middle) * step.normalS[f][axis];
			}
			assertTrue("face " + f, out > 0);
		}
	}

	@Test
	public void drawWithoutDrawableDoesNothing() {
		// Passes if this returns without throwing.
		MyScene.draw(null);
	}
}
