/*
 * Labels the contours of a binary image and returns an image showing only one of them. getAnswer
 * repeatedly scans for the first black pixel whose upper neighbor is white, passes it to trace
 * with the next label number, and stops when the scan finds none. trace walks the border from that
 * pixel and overwrites each pixel it steps onto with the label. Both methods work on the same
 * pixel array, so each trace changes what the next scan can find. Finally, pixels holding label 2
 * become black and all others white in a new image.
 */
package Answer;

import GImage.GImage_2;

/**
 * クラス名: KadaiG_8
 * 
 * 概要：課題G-8のクラス
 * 
 **/
public class KadaiG_8 extends Kadai {

	/**
	 * Labels start at 1 and rise by one per trace, so a written label equals neither LB nor LW
	 * while fewer than 255 traces have run.
	 */
	static int LB = 0;
	static int LW = 255;

	// 2値画像の画素値が取り得る値．
	// LBが黒，LWが白に対応

	/**
	 * メソッド名：getAnswer
	 * 
	 * 概要：課題G-8の解答を返す
	 *   input 入力2値画像
	 *   ret 課題8のラベル画像
	 **/
	@Override
	public GImage_2 getAnswer(GImage_2 input) {
		// img refers to the same object as input rather than a copy, so the labels that trace
		// writes also end up in the caller's image.
		GImage_2 img = input;

		int width;			//入力画像の幅
		int height;			//入力画像の高さ
		int x,y;			//ループ用変数
		int sy, sx;			//始点の座標
		boolean flag_2	= true;	
		int label_max;

		// 入力画像の幅・高さを取得
		width = img.getWidth();
		height = img.getHeight();
		
		// ラベル値を初期化
		label_max = 0;

		// ラベリング実行
		boolean trace_flag = true;
		// Each pass labels one contour, and label_max counts the traces made: the first contour
		// found gets 1, the second gets 2, and so on.
		while (trace_flag) {
			// 上が白で自身が黒の最初の画素を追跡の始点とする
			sy = 0;
			sx = 0;
			flag_2 = true;
			// The first row is skipped so that the y-1 read here stays inside the array; trace
			// reads pixels outside the image as white.
			for(y=1;y<height-1;y++){
				for(x=1;x<width-1;x++){
					// flag_2 stays true until a match is found, after which the && stops later
					// matches from replacing it. The start is therefore the first hit in raster
					// order, with upper rows first and then left to right.
					if(img.pixel[y-1][x]==LW && img.pixel[y][x]==LB && flag_2){
						sy = y;
						sx = x;
						flag_2 = false;
					}
				}
			}
			// When no pixel matched, this is the only way the labeling loop ends.
			if(flag_2){
				trace_flag = false;
			}
			
			// 取り出した画素のトレース条件判断
			if( trace_flag ){
				// ラベル番号の進行
				label_max++;
				// ラベリング処理
				trace( img, sy, sx, label_max);
			}
		}
		
		// Only pixels that trace moved onto hold a label. Interior black pixels keep LB and, like
		// every other value not equal to num, come out white.
		GImage_2 answer = new GImage_2(height,width);
		int num;
		// With num = 2 the result shows the border traced from the second start pixel the scan
		// found.
		num = 2;
		
		// ラベル値がnumの画素を黒，それ以外を白にした画像を作る
		for(y=0;y<height;y++){
			for(x=0;x<width;x++){
				if(img.pixel[y][x]==num){
					answer.pixel[y][x] = LB;
				}
				else{
					answer.pixel[y][x] = LW;
				}
			}
		}

		return answer;
	}
	
	/**
	 * メソッド名：trace
	 * 
	 * 概要：輪郭を追跡してラベルを付ける
	 *   img 入力2値画像
	 *   sy  始点画素の座標(y成分)
	 *   sx  始点画素の座標(x成分)
	 *   label 付与するラベル値
	 * 
	 **/
	static void trace(GImage_2 img, int sy, int sx, int label) {

		// img : 対象となる画像
		// sy, sx : 追跡開始の座標
		
		int x;
		int y;
		boolean trace_flag;
		// dec is the index in rm where the next counterclockwise search begins. It starts at 4
		// (left) because the start pixel has white directly above it.
		int dec;
		// rm[0..7] hold neighbor results for right, upper right, up, upper left, left, lower left,
		// down and lower right, which is counterclockwise with y growing downward.
		int[] rm = new int[8];

		// 追跡開始
		trace_flag = true;
		x = sx;
		y = sy;			
        dec = 4;

        // Labeled pixels no longer equal LB, so later searches treat the traced path as
        // background; this trace still reads its own label as black and can turn back on it.
        while (trace_flag) {

			// 注目画素の近傍を調べる
			rm[0] = neighbor(img, y, x+1, label);
			rm[1] = neighbor(img, y-1, x+1, label);
			rm[2] = neighbor(img, y-1, x, label);
			rm[3] = neighbor(img, y-1, x-1, label);
			rm[4] = neighbor(img, y, x-1, label);
			rm[5] = neighbor(img, y+1, x-1, label);
			rm[6] = neighbor(img, y+1, x, label);
			rm[7] = neighbor(img, y+1, x+1, label);
			
			// Each case checks the neighbors counterclockwise from index dec and moves to the
			// first one equal to LB. After a move in direction d, the next search starts at (d +
			// 6) % 8, two steps clockwise. For example, moving right (d = 0) sets dec = 6, so the
			// next search begins below the new pixel.
			switch (dec) {
	        case 0:	// decの方向から順番に反時計方向にチェック
	        	// If all eight tests fail, as with a lone black pixel, the else prints a message
	        	// and clears trace_flag without moving, so the current pixel is still labeled
	        	// before the loop exits.
	        	if      (rm[0] == LB) { dec = 6; x++; }
	        	else if (rm[1] == LB) { dec = 7; y--; x++; }
	        	else if (rm[2] == LB) { dec = 0; y--; }
	        	else if (rm[3] == LB) { dec = 1; y--; x--; }
	        	else if (rm[4] == LB) { dec = 2; x--; }
	        	else if (rm[5] == LB) { dec = 3; y++; x--; }
	        	else if (rm[6] == LB) { dec = 4; y++; }
	        	else if (rm[7] == LB) { dec = 5; y++; x++; }
	        	else {System.out.println("Error:0"); trace_flag = false;}
	        	break;
	        case 1:
	        	if      (rm[1] == LB) { dec = 7; y--; x++; }
	        	else if (rm[2] == LB) { dec = 0; y--; }
	        	else if (rm[3] == LB) { dec = 1; y--; x--; }
	        	else if (rm[4] == LB) { dec = 2; x--; }
	        	else if (rm[5] == LB) { dec = 3; y++; x--; }
	        	else if (rm[6] == LB) { dec = 4; y++; }
	        	else if (rm[7] == LB) { dec = 5; y++; x++; }
	        	else if (rm[0] == LB) { dec = 6; x++; }
				else {System.out.println("Error:1"); trace_flag = false;}
	        	break;
	        case 2:
	        	if      (rm[2] == LB) { dec = 0; y--; }
	        	else if (rm[3] == LB) { dec = 1; y--; x--; }
	        	else if (rm[4] == LB) { dec = 2; x--; }
	        	else if (rm[5] == LB) { dec = 3; y++; x--; }
	        	else if (rm[6] == LB) { dec = 4; y++; }
	        	else if (rm[7] == LB) { dec = 5; y++; x++; }
	        	else if (rm[0] == LB) { dec = 6; x++; }
	        	else if (rm[1] == LB) { dec = 7; y--; x++; }
				else {System.out.println("Error:2"); trace_flag = false;}
	        	break;
	        case 3:
	        	if      (rm[3] == LB) { dec = 1; y--; x--; }
	        	else if (rm[4] == LB) { dec = 2; x--; }
	        	else if (rm[5] == LB) { dec = 3; y++; x--; }
	        	else if (rm[6] == LB) { dec = 4; y++; }
	        	else if (rm[7] == LB) { dec = 5; y++; x++; }
	        	else if (rm[0] == LB) { dec = 6; x++; }
	        	else if (rm[1] == LB) { dec = 7; y--; x++; }
	        	else if (rm[2] == LB) { dec = 0; y--; }
				else {System.out.println("Error:3"); trace_flag = false;}
	        	break;
	        case 4:
	        	if      (rm[4] == LB) { dec = 2; x--; }
	        	else if (rm[5] == LB) { dec = 3; y++; x--; }
	        	else if (rm[6] == LB) { dec = 4; y++; }
	        	else if (rm[7] == LB) { dec = 5; y++; x++; }
	        	else if (rm[0] == LB) { dec = 6; x++; }
	        	else if (rm[1] == LB) { dec = 7; y--; x++; }
	        	else if (rm[2] == LB) { dec = 0; y--; }
	        	else if (rm[3] == LB) { dec = 1; y--; x--; }
				else {System.out.println("Error:4"); trace_flag = false;}
	        	break;
	        case 5:
	        	if      (rm[5] == LB) { dec = 3; y++; x--; }
	        	else if (rm[6] == LB) { dec = 4; y++; }
	        	else if (rm[7] == LB) { dec = 5; y++; x++; }
	        	else if (rm[0] == LB) { dec = 6; x++; }
	        	else if (rm[1] == LB) { dec = 7; y--; x++; }
	        	else if (rm[2] == LB) { dec = 0; y--; }
	        	else if (rm[3] == LB) { dec = 1; y--; x--; }
	        	else if (rm[4] == LB) { dec = 2; x--; }
				else {System.out.println("Error:5"); trace_flag = false;}
	        	break;
	        case 6:
	        	if      (rm[6] == LB) { dec = 4; y++; }
	        	else if (rm[7] == LB) { dec = 5; y++; x++; }
	        	else if (rm[0] == LB) { dec = 6; x++; }
	        	else if (rm[1] == LB) { dec = 7; y--; x++; }
	        	else if (rm[2] == LB) { dec = 0; y--; }
	        	else if (rm[3] == LB) { dec = 1; y--; x--; }
	        	else if (rm[4] == LB) { dec = 2; x--; }
	        	else if (rm[5] == LB) { dec = 3; y++; x--; }
				else {System.out.println("Error:6"); trace_flag = false;}
	        	break;
	        case 7:
	        	if      (rm[7] == LB) { dec = 5; y++; x++; }
	        	else if (rm[0] == LB) { dec = 6; x++; }
	        	else if (rm[1] == LB) { dec = 7; y--; x++; }
	        	else if (rm[2] == LB) { dec = 0; y--; }
	        	else if (rm[3] == LB) { dec = 1; y--; x--; }
	        	else if (rm[4] == LB) { dec = 2; x--; }
	        	else if (rm[5] == LB) { dec = 3; y++; x--; }
	        	else if (rm[6] == LB) { dec = 4; y++; }
				else {System.out.println("Error:7"); trace_flag = false;}
	        	break;

	        // dec is only ever assigned values from 0 to 7, so the shown code never reaches this
	        // branch.
	        default:
	        	System.out.println( "Error" );
	        	break;
	        }

            // The label is written after the move, so the start pixel is labeled only when the
            // walk arrives back at it or stops without moving.
            img.pixel[y][x] = label;

			// Arriving back at the start pixel from any direction closes the contour and ends the
			// walk.
			if (y==sy && x==sx) {
				trace_flag = false;
			}
		}
		
	}
}
