/*
 * Finds the first black (0) pixel lying directly under a white (255) one, follows the outline of
 * its black region through the eight neighbours, and returns only that outline, black on white.
 * Each pixel reached is set to 1 in img1 itself, so the caller's image is changed. Tracing ends on
 * returning to the start pixel, or when a pixel has no black neighbour, which prints an error.
 */
package Answer;

import GImage.GImage_2;

public class KadaiG_7 extends Kadai 
{
	public GImage_2 getAnswer(GImage_2 img1)
	{
		int width1 = img1.getWidth();
		int height1 = img1.getHeight();
		
		final int LB  = 0;
		final int LW = 255;

		int sy = 0;
		int sx = 0;
		boolean flag = true;       //初期化時に使用するフラグ
		// Raster scan for a 0 pixel directly below a 255 pixel; flag keeps only the first match.
		// With no match, sy and sx stay 0 and no trace runs.
		for(int y=1; y<height1-1; y++) {
			for(int x=1; x<width1-1; x++) {
                		if(img1.pixel[y-1][x ]==LW && img1.pixel[y][x ]==LB && flag){
                    			sy = y;
                    			sx = x;
                    			flag = false;        //フラグを零にして再び呼び出すとこを防ぐ
                		}
			}
		}
		
		int y = sy;
		int x = sx;
		// rm holds the neighbours counter-clockwise from east, with y growing downward: 0 east, 1
		// north-east, 2 north, 3 north-west, 4 west, 5 south-west, 6 south, 7 south-east.
		int rm[] = new int[8]; 
		int label = 1; //2値のうち１値だけを調べる場合１で十分
		// If no start was found, the loop is skipped and the result is all white, unless img1
		// already holds the value 1.
		boolean flag2 = !flag;
		// dec picks the neighbour each search begins at; 4 starts the first search at west.
		int dec = 4;

		while(flag2) {
			// Kadai.neighbor reads outside the image as white, so the traced black region may touch
			// the image edge.
			rm[0] = neighbor(img1, y, x+1, label);
			rm[1] = neighbor(img1, y-1, x+1, label);
			rm[2] = neighbor(img1, y-1, x, label);
			rm[3] = neighbor(img1, y-1, x-1, label);
			rm[4] = neighbor(img1, y, x-1, label);
			rm[5] = neighbor(img1, y+1, x-1, label);
			rm[6] = neighbor(img1, y+1, x, label);
			rm[7] = neighbor(img1, y+1, x+1, label);
			
			//dec：directionの略
			switch(dec) {
			// Case k tests rm[k], rm[k+1] and so on, wrapping round to rm[k+7], and moves to the
			// first that reads black. A move in direction d sets dec to d minus 2, mod 8. For
			// example, after stepping east (0) the next search starts at south (6), and after
			// stepping north (2) it starts at east (0).
			case 0:
				if(rm[0]==LB){x++;dec=6;}
				else if(rm[1]==LB){y--;x++;dec=7;}
				else if(rm[2]==LB){y--;dec=0;}
				else if(rm[3]==LB){y--;x--;dec=1;}
				else if(rm[4]==LB){x--;dec=2;}
				else if(rm[5]==LB){y++;x--;dec=3;}
				else if(rm[6]==LB){y++;dec=4;}
				else if(rm[7]==LB){y++;x++;dec=5;}
				else{System.out.println("Error:0");flag2 = false;}
				break;
			case 1:
				if(rm[1]==LB){y--;x++;dec=7;}
				else if(rm[2]==LB){y--;dec=0;}
				else if(rm[3]==LB){y--;x--;dec=1;}
				else if(rm[4]==LB){x--;dec=2;}
				else if(rm[5]==LB){y++;x--;dec=3;}
				else if(rm[6]==LB){y++;dec=4;}
				else if(rm[7]==LB){y++;x++;dec=5;}
				else if(rm[0]==LB){x++;dec=6;}
				else{System.out.println("Error:1");flag2 = false;}
				break;
			case 2:
				if(rm[2]==LB){y--;dec=0;}
				else if(rm[3]==LB){y--;x--;dec=1;}
				else if(rm[4]==LB){x--;dec=2;}
				else if(rm[5]==LB){y++;x--;dec=3;}
				else if(rm[6]==LB){y++;dec=4;}
				else if(rm[7]==LB){y++;x++;dec=5;}
				else if(rm[0]==LB){x++;dec=6;}
				else if(rm[1]==LB){y--;x++;dec=7;}
				else{System.out.println("Error:2");flag2 = false;}
				break;
			case 3:
				if(rm[3]==LB){y--;x--;dec=1;}
				else if(rm[4]==LB){x--;dec=2;}
				else if(rm[5]==LB){y++;x--;dec=3;}
				else if(rm[6]==LB){y++;dec=4;}
				else if(rm[7]==LB){y++;x++;dec=5;}
				else if(rm[0]==LB){x++;dec=6;}
				else if(rm[1]==LB){y--;x++;dec=7;}
				else if(rm[2]==LB){y--;dec=0;}
				else{System.out.println("Error:3");flag2 = false;}
				break;
			case 4:
				if(rm[4]==LB){x--;dec=2;}
				else if(rm[5]==LB){y++;x--;dec=3;}
				else if(rm[6]==LB){y++;dec=4;}
				else if(rm[7]==LB){y++;x++;dec=5;}
				else if(rm[0]==LB){x++;dec=6;}
				else if(rm[1]==LB){y--;x++;dec=7;}
				else if(rm[2]==LB){y--;dec=0;}
				else if(rm[3]==LB){y--;x--;dec=1;}
				else{System.out.println("Error:4");flag2 = false;}
				break;
			case 5:
				if(rm[5]==LB){y++;x--;dec=3;}
				else if(rm[6]==LB){y++;dec=4;}
				else if(rm[7]==LB){y++;x++;dec=5;}
				else if(rm[0]==LB){x++;dec=6;}
				else if(rm[1]==LB){y--;x++;dec=7;}
				else if(rm[2]==LB){y--;dec=0;}
				else if(rm[3]==LB){y--;x--;dec=1;}
				else if(rm[4]==LB){x--;dec=2;}
				else{System.out.println("Error:5");flag2 = false;}
				break;
			case 6:
				if(rm[6]==LB){y++;dec=4;}
				else if(rm[7]==LB){y++;x++;dec=5;}
				else if(rm[0]==LB){x++;dec=6;}
				else if(rm[1]==LB){y--;x++;dec=7;}
				else if(rm[2]==LB){y--;dec=0;}
				else if(rm[3]==LB){y--;x--;dec=1;}
				else if(rm[4]==LB){x--;dec=2;}
				else if(rm[5]==LB){y++;x--;dec=3;}
				else{System.out.println("Error:6");flag2 = false;}
				break;
			case 7:
				if(rm[7]==LB){y++;x++;dec=5;}
				else if(rm[0]==LB){x++;dec=6;}
				else if(rm[1]==LB){y--;x++;dec=7;}
				else if(rm[2]==LB){y--;dec=0;}
				else if(rm[3]==LB){y--;x--;dec=1;}
				else if(rm[4]==LB){x--;dec=2;}
				else if(rm[5]==LB){y++;x--;dec=3;}
				else if(rm[6]==LB){y++;dec=4;}
				else{System.out.println("Error:7");flag2 = false;}
				break;
			// dec is only ever set to 0 through 7, so this branch is not reached.
			default:
				System.out.println("Error");
				break;
			}
			
			// Marking happens after the move, so the start pixel is set to 1 only when the trace
			// closes. On a failed search the current pixel is marked without moving.
			img1.pixel[y][x] = label;
			if(y==sy && x==sx){
				flag2 = false;
			}
		}
		
		GImage_2 img2 = new GImage_2(height1,width1);
		for(int y2=0; y2<height1; y2++){
			for(int x2=0; x2<width1; x2++){
				// Pixels equal to label come out black: the traced outline, plus any input pixel
				// that was already 1.
				if(img1.pixel[y2][x2]  == label){
					img2.pixel[y2][x2] = LB;
				}else{
					img2.pixel[y2][x2] = LW;
				}
			}
		}
		
		return img2;
	}
}
