/*
 * Holds the scene's parts as static objects and draws them each frame according to a mode string.
 * init must run first: it builds the cars, the 36 desks and the floor pieces, and the car-control
 * methods call car1 or car2 without a null check. draw lifts and turns the whole scene, draws the
 * circle, block and step, then adds either the car layout or the desk layout. setMode and
 * plusCounter drive the desk layout: the counter steps through four phases that drawDesk reads to
 * choose where each desk goes.
 */
import javax.media.opengl.GL2;
import javax.media.opengl.GLAutoDrawable;

/** 掲示の内容を実際に描画する要素を制御する */
public class MyScene {
  // 簡易シーン内の各構成要素の宣言
  static MyCar car1 = null;
  static MyCar2 car2 = null;
  static MyCar2 car3 = null;
  static MyCar2 car4 = null;
  static MyCar2 car5 = null;
  static MyCar2 car6 = null;
  static MyCar2 car7 = null;
  static MyCar2 car8 = null;
  static MyCar2 car9 = null;
  static MyCar2 car10 = null;
  static MyCar2 car11 = null;
  static MyCar2 car12 = null;
  static MyCar2 car13 = null;
  static MyCircle circle1 = null;
  static MyBlock block1 = null;
  static MyStep step1 = null;
  /**
   * Six by six desk grid; drawDesk reads it as desk[j][i], with j the step along z and i the step
   * along x.
   */
  static MyDesk[][] desk = {
		  { null, null, null, null, null, null },
		  { null, null, null, null, null, null },
		  { null, null, null, null, null, null },
		  { null, null, null, null, null, null },
		  { null, null, null, null, null, null },
		  { null, null, null, null, null, null },
		  };

  /**
   * Selects what draw adds after the floor pieces: "BlackRose" draws desks, "Akio" draws cars, and
   * any other value draws neither.
   */
  static String mode = "Akio";
  /**
   * Desk phase from 0 to 3, advanced by plusCounter and reset to 0 by setMode.
   */
  static int counter = 0;

  /** シーンを構成する要素の初期化 */
  public static void init() {
    // プリミティブの初期化　
    car1 = new MyCar();
    car1.setVelocity(35);
    car1.setTransform(5.55);
    car2 = new MyCar2();
    car3 = new MyCar2();
    car4 = new MyCar2();
    car5 = new MyCar2();
    car6 = new MyCar2();
    car7 = new MyCar2();
    car8 = new MyCar2();
    car9 = new MyCar2();
    car10 = new MyCar2();
    car11 = new MyCar2();
    car12 = new MyCar2();
    car13 = new MyCar2();
    // Fills every cell, so the null checks in drawDesk pass for all 36 desks.
    for (int i=0; i<6; i++) {
		for (int j=0; j<6; j++) {
			desk[i][j] = new MyDesk();
		}
	}
    circle1 = new MyCircle();
    block1 = new MyBlock();
    step1 = new MyStep();
  }

  /** シーンを構成する要素の描画処理 */
  public static void draw(GLAutoDrawable drawable) {
    if (drawable == null) // 描画先が定まっていないのなら何もしない
      return;

    /*** (1) drawable の GL を取得する ***/
    GL2 gl = drawable.getGL().getGL2();

    // 両面ライティングの設定
    gl.glLightModeli(GL2.GL_LIGHT_MODEL_TWO_SIDE,GL2.GL_TRUE);

    // Applied without a push, so this lift and 15° turn stay on the caller's matrix after draw
    // returns and apply to every part drawn below.
    gl.glTranslated(0.0, 1.7, 0.0);
    gl.glRotated(15.0, 0.0, 1.0, 0.0); // 環境を回転


    //プリミティブの描画
    gl.glPushMatrix();
    if (circle1 != null)
      circle1.draw(drawable);
    gl.glPopMatrix();

    gl.glPushMatrix();
    gl.glTranslated(0.0, -0.1, 0.0);
    if (block1 != null)
      block1.draw(drawable);
    gl.glPopMatrix();

    gl.glPushMatrix();
    gl.glTranslated(0.0, -0.1, 0.0);
    if (step1 != null)
      step1.draw(drawable);
    gl.glPopMatrix();

    // equals is called on the literal, so a null mode simply draws neither layout.
    if("BlackRose".equals(mode)) {
    	drawDesk(drawable, gl, counter);
    } else if("Akio".equals(mode)) {
    	drawCar(drawable, gl);
    }
  }

  /** 足下を中心とした移動を行った後の座標系へ復帰する */
  public static void resetMovement() {
    car1.resetMovement();
  }


  /////////////////////////////////////////////
  // 各種オブジェクトの制御を行うメソッドを適宜定義する。
	public static void lightOn() {
		car2.setLightOn();
	}

	public static void lightOff() {
		car2.setLightOff();
	}


  /**
   * Resetting the counter means a switch to desks always starts in phase 0, the evenly spaced
   * grid.
   */
  public static void setMode (String mode_) {
	  mode = mode_;
	  counter = 0;
  }



  /**
   * Cycles 0, 1, 2, 3, 0; drawDesk treats 1 and 3 alike, so the layout goes grid, split, packed,
   * split, grid.
   */
  public static void plusCounter() {
	  if(counter == 3) {
		  counter = 0;
	  } else {
		  counter++;
	  }
  }

  public static int getRotation() {
	  return car1.getRotation();
  }

  /**
   * Each car gets its own push/pop, so its offset and turn apply only to it; car1 sits 3.15 below
   * the others.
   */
  public static void drawCar(GLAutoDrawable drawable, GL2 gl) {
      gl.glPushMatrix();
      gl.glTranslated(0.0, -3.15, 0.0);
      //car1本体
      if (car1 != null)
        car1.draw(drawable);
      gl.glPopMatrix();

      gl.glPushMatrix();
      gl.glTranslated(-0.5, 0.3, 0.0);
      gl.glRotated(-60,0.0,1.0,0.0);
      if (car2 != null)
        car2.draw(drawable);
      gl.glPopMatrix();

      gl.glPushMatrix();
      gl.glTranslated(2.5, 0.25, -2.0);
      gl.glRotated(180,0.0,1.0,0.0);
      if (car3 != null)
        car3.draw(drawable);
      gl.glPopMatrix();

      gl.glPushMatrix();
      gl.glTranslated(1.0, 0.3, 2.0);
      gl.glRotated(90,0.5,1.0,0.0);
      if (car4 != null)
        car4.draw(drawable);
      gl.glPopMatrix();


      gl.glPushMatrix();
      gl.glTranslated(-3.0, 0.4, 1.0);
      gl.glRotated(180,0.0,1.0,0.0);
      if (car5 != null)
        car5.draw(drawable);
      gl.glPopMatrix();

      gl.glPushMatrix();
      gl.glTranslated(-2.2, 0.35, -2.2);
      gl.glRotated(240, 0.0, -1.0, 0.02);
      if (car6 != null)
        car6.draw(drawable);
      gl.glPopMatrix();


      gl.glPushMatrix();
      gl.glTranslated(-2, 0.3, 3);
      gl.glRotated(240,0.2,1.0,0.0);
      if (car7 != null)
        car7.draw(drawable);
      gl.glPopMatrix();

      gl.glPushMatrix();
      gl.glTranslated(2.4, 0.4, 0);
      gl.glRotated(0,0.0,1.0,0.0);
      if (car8 != null)
        car8.draw(drawable);
      gl.glPopMatrix();

      gl.glPushMatrix();
      gl.glTranslated(0, 0.35, -2.2);
      gl.glRotated(90, 0.0, 1.0,0.5);
      if (car9 != null)
        car9.draw(drawable);
      gl.glPopMatrix();


      gl.glPushMatrix();
      gl.glTranslated(-0.3, 0.4, 3.5);
      gl.glRotated(180,0.0,1.0,0.0);
      if (car10 != null)
        car10.draw(drawable);
      gl.glPopMatrix();


      gl.glPushMatrix();
      gl.glTranslated(3, 0.35, 2.5);
      gl.glRotated(-60,0.2,1.0,0.0);
      if (car11 != null)
        car11.draw(drawable);
      gl.glPopMatrix();

      gl.glPushMatrix();
      gl.glTranslated(0, 0.4, -0.1);
      gl.glRotated(90,0.0,1.0,0.0);
      if (car12 != null)
        car12.draw(drawable);
      gl.glPopMatrix();

      gl.glPushMatrix();
      gl.glTranslated(0, 0.4, -3.5);
      gl.glRotated(90,0.0,1.0,0.3);
      if (car13 != null)
        car13.draw(drawable);
      gl.glPopMatrix();
  }



  /**
   * Chooses the layout from the static counter and places the 36 desks starting at (-3, 0, -3.4),
   * with i stepping along x and j along z.
   */
  public static void drawDesk(GLAutoDrawable drawable, GL2 gl, int frame) {

	  switch(counter) {
	  case 0:

		  // Phase 0: regular grid, 1.1 apart in x and 1.2 apart in z; the inner push/pop returns z
		  // to the row start before x moves on.
		  gl.glPushMatrix();
		  gl.glTranslated(-3.0, 0.0, -3.4);
		  for (int i=0; i<6; i++) {
			  gl.glPushMatrix();
			  for (int j=0; j<6; j++) {
				  if(desk[j][i] != null)
					  desk[j][i].draw(drawable);
				  gl.glTranslated(0.0, 0.00,1.2);
				 }
			  gl.glPopMatrix();
			  gl.glTranslated(1.1, 0.0, 0.0);
			 }
		  gl.glPopMatrix();

		  break;

		  case 1:
		  case 3:

		  // Phases 1 and 3 draw in two passes: first, desks for which rinsetsu is false stay at
		  // their regular grid spots.
		  gl.glPushMatrix();
		  gl.glTranslated(-3.0, 0.0, -3.4);
		  for (int i=0; i<6; i++) {
			  gl.glPushMatrix();
			  for (int j=0; j<6; j++) {
				  if(desk[j][i] != null && !rinsetsu(j,i) )
					  desk[j][i].draw(drawable);
				  gl.glTranslated(0.0, 0.00,1.2);
				 }
			  gl.glPopMatrix();
			  gl.glTranslated(1.1, 0.0, 0.0);
			 }
		  gl.glPopMatrix();

		  // Second pass moves only the 16 desks where both indices are in {0,1,4,5}: z offsets run
		  // 0, 0.7, 1.4, then 4.6, 5.3, 6.0 because of the 3.2 gap after j = 2, and x runs 0,
		  // 0.55, 1.1, 4.4, 4.95, 5.5.
		  gl.glPushMatrix();
		  gl.glTranslated(-3.0, 0.0, -3.4);
		  for (int i=0; i<6; i++) {
			  gl.glPushMatrix();
			  for (int j=0; j<6; j++) {
				  if(desk[j][i] != null && rinsetsu(j,i))
					  desk[j][i].draw(drawable);
				  if( j == 2) {
					  gl.glTranslated(0.0, 0.00,3.2);
				  } else {
					  gl.glTranslated(0.0, 0.0,0.7);
			  }
				 }
			  gl.glPopMatrix();
			  if(i == 2) {
				  gl.glTranslated(3.3, 0.0, 0.0);
			  } else {
				  gl.glTranslated(0.55, 0.0, 0.0);
			  }
			 }
		  gl.glPopMatrix();
		  break;


	  // Phase 2 uses the tight spacing for all 36 desks, so every desk sits in one of four 3 by 3
	  // clusters.
	  case 2:

		  gl.glPushMatrix();
		  gl.glTranslated(-3.0, 0.0, -3.4);
		  for (int i=0; i<6; i++) {
			  gl.glPushMatrix();
			  for (int j=0; j<6; j++) {
				  if(desk[j][i] != null)
					  desk[j][i].draw(drawable);
				  if( j == 2) {
					  gl.glTranslated(0.0, 0.00,3.2);
				  } else {
					  gl.glTranslated(0.0, 0.00,0.7);
			  }
				 }
			  gl.glPopMatrix();
			  if(i == 2) {
				  gl.glTranslated(3.3, 0.0, 0.0);
			  } else {
				  gl.glTranslated(0.55, 0.0, 0.0);
			  }
			 }
		  gl.glPopMatrix();
		  break;
	  }
  }

  /**
   * True when both row and column are in {0,1,4,5}, the four 2 by 2 corner blocks of the grid; for
   * example (1,4) is true, while (2,4) and (4,3) are false.
   */
  public static boolean rinsetsu(int r,int c) {
	  if((r == 0 || r == 1 || r == 4 || r == 5) && (c == 0 || c == 1 || c == 4 || c == 5)) {
		  return true;
	  } else {
		  return false;
	  }
}
}
