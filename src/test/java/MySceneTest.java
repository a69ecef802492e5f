import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** MyScene's rules that need no GL. */
public class MySceneTest {
	@Test
	public void rinsetsuIsTrueForTheFourCornerBlocksOnly() {
		int count = 0;
		for (int r = 0; r < 6; r++) {
			for (int c = 0; c < 6; c++) {
				boolean corner = (r < 2 || r > 3) && (c < 2 || c > 3);
				assertEquals(r + "," + c, corner, MyScene.rinsetsu(r, c));
				if (MyScene.rinsetsu(r, c))
					count++;
			}
		}
		assertEquals(16, count);
	}

	@Test
	public void drawWithoutDrawableDoesNothing() {
		MyScene.draw(null);
	}
}
