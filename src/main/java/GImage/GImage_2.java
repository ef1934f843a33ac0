/*
 * Stores a grayscale image as a height-by-width int array and converts between it and AWT images.
 * The constructors take a file or a BufferedImage and average each pixel's red, green and blue
 * into one value; changeToBufferedImage turns pixel back into an opaque gray image, output writes
 * that to disk, and DiffImageToBufferedImage paints a per-pixel match map against another
 * GImage_2. pixel is public and indexed [y][x], so callers read and edit values directly, and
 * converting back requires each value to be within 0 to 255.
 */
package GImage;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.MemoryImageSource;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

public class GImage_2 extends JPanel {
	private static final long serialVersionUID = -4362742988192100777L;
	
	private static final String Version="2009.03.31";
	private BufferedImage bimg;
	private int height;
	private int width;
	/**
	 * Pixel count, the length of the flat arrays used during conversion.
	 */
	private int size;
	public static final int GRAY_LEVEL=256;	//256階調
	public static final int MAX_GRAY=255;	//最大の画素値
	public static final int MIN_GRAY=0;		//最小の画素値

	/**
	 * Row-major, pixel[y][x]; any value outside 0 to 255 makes changeToImage end the process.
	 */
	public int pixel[][];

	/**
	 * All pixels start at 0 (black) and bimg stays unset until changeToBufferedImage runs.
	 */
	public GImage_2( int height, int width) {
		this.height=height;
		this.width=width;
		size=height*width;
		pixel=new int[height][width];
	}

	public GImage_2(String fn) {		// from Image File (JPEGなど)
		try {
			File file = new File(fn);
			bimg = ImageIO.read(file);
		} catch(Exception e) {
			System.out.println("Read image file error");
		}
		// A missing or unreadable file, or one with no image reader, leaves bimg null.
		if (bimg == null) {
			throw new IllegalArgumentException("Read image file error: " + fn);
		}

		width=bimg.getWidth();
		height=bimg.getHeight();
		size=height*width;
		pixel=new int[height][width];
		int rgb[]=new int[size];

/*		長方形 (x, y, width, height) で示された、指定の RGB カラーデータをもつイメージの一部をイメージオブジェクトから取得する。メモリ上にすでにデータが存在する場合を除いて、(offset+x ,startY+y) の位置にある要素データを (scansize*y+startX) の位置から取り出す。取り出されたデータは、デフォルトでは、標準の RGB カラーモデル (TYPE_INT_ARGB) で "rgb[]" に保存される。値は、"x", "y" の長方形が強制的に Raster の境界で切れる場合を除いて、指定の長方形を含むデータを提供する。*/
		bimg.getRGB(0,0,width,height,rgb,0,width); 

		int gray[]=new int[size];

		for(int i=0;i<size;i++){
			Color color = new Color(rgb[i]);
			double rs=color.getRed();
			double gs =color.getGreen();
			double bs=color.getBlue();
			// Example: red 200, green 100, blue 50 gives 350/3.0 = 116.67, which the cast
			// truncates to 116.
			gray[i]=(int)((rs+gs+bs)/3.0);
		}

		for(int y=0;y<height;y++){
			for(int x=0;x<width;x++){
				pixel[y][x]=gray[y*width+x];
			}
		}
	}

	/**
	 * Same gray conversion as the file constructor, without keeping bi in bimg.
	 */
	public GImage_2(BufferedImage bi){
		width=bi.getWidth();
		height=bi.getHeight(); 
		size=height*width;
		pixel=new int[height][width];
		int rgb[]=new int[size];
		bi.getRGB(0,0,width,height,rgb,0,width); 

		int gray[]=new int[size];
		for(int i=0;i<size;i++){
			Color color = new Color(rgb[i]);
			double rs=color.getRed();
			double gs =color.getGreen();
			double bs=color.getBlue();
			gray[i]=(int)((rs+gs+bs)/3.0);
		}
		for(int y=0;y<height;y++){
			for(int x=0;x<width;x++){
				pixel[y][x]=gray[y*width+x];
			}
		}
	}

	/**
	 * Appends the type as an extension, e.g. ("out", "png") writes out.png, and the same type
	 * string is the ImageIO format name; write errors are printed, not thrown.
	 */
	public void output(String filename, String filetype) {
		bimg = changeToBufferedImage();
		try{
			filename = filename + "." + filetype;
			try (FileOutputStream o = new FileOutputStream(filename)) {
				ImageIO.write(bimg, filetype, o);
				o.flush();
			}
		}catch(IOException e){
			System.out.println("Write image file error");
			e.printStackTrace();
		}
	}

	public int getHeight() {
		return height;
	}

	public int getWidth() {
		return width;
	}

	/**
	 * Deep copy: the new image gets its own pixel arrays, so edits to either image leave the other
	 * unchanged.
	 */
	public GImage_2 copy(){
		GImage_2 img2 = new GImage_2(height, width);

		for(int y=0;y<height;y++){
			for(int x=0;x<width;x++){
				img2.pixel[y][x] = pixel[y][x];
			}
		}
		return img2;
	}
	
	public BufferedImage changeToBufferedImage() {
		Image img = changeToImage();
		// Replaces the bimg field on every call; TYPE_INT_BGR carries no alpha.
		bimg=new BufferedImage(width,height,BufferedImage.TYPE_INT_BGR);
		Graphics g = bimg.createGraphics();
		g.drawImage(img,0,0,null);
		return bimg;
	}

	public BufferedImage DiffImageToBufferedImage(GImage_2 gimg2) {
		Image img = checkGImage(gimg2);
		bimg=new BufferedImage(width,height,BufferedImage.TYPE_INT_BGR);
		Graphics g = bimg.createGraphics();
		g.drawImage(img,0,0,null);
		return bimg;
	}

	private Image changeToImage() {
		int rgb[]=new int[size];
		int gray[]=new int[size];

		for(int y=0;y<height;y++){
			for(int x=0;x<width;x++){
				if(pixel[y][x]>=MIN_GRAY && pixel[y][x] <=MAX_GRAY){
					gray[y*width+x]=pixel[y][x];
				}
				else{
					System.out.println("Pixel value range error");
					// Out-of-range values terminate the program with status 1 instead of being
					// clamped.
					System.exit(1);
				}
			}
		}

/*		color.getRGB(); 
		他の色の場合に RGB形式 (8-8-8-8 フォーマット) のデフォルトカラーモデルを用いて、この色のint 値による 32ビットデータを返す。これは基本的に RGB のカップリングされたバイトデータとアルファ値を返す。ビット 24-31は及びアルファ値、同様に 16-23 は赤い 成分、8-15 は緑の 成分、そして 0-7 は青い 成分とする。同じ配色値を表わしている上記の setRGB()メソッドと x, y において選定された配置カラー値と関連する TYPE_INT_ARGB の ColorModelも参照。*/
		for(int i=0;i<size;i++){
			int kd=gray[i];
			// Equal red, green and blue give a gray; getRGB packs it with full alpha.
			Color color=new Color(kd,kd,kd);
			rgb[i]=color.getRGB(); 
		}
		
/*		Image createImage(ImageProducer ip)
		ImageProducer が指定する画像の生成を始める。Image として表現可能なイメージの生成ソースを提供する ip を与え、createImage(ip) メソッドは新しく矩形に合わせて Image オブジェクトを構築し、ImageProducer を用いてその画像を生成します。*/		
		return createImage(new MemoryImageSource(width, height, rgb, 0, width));
	}

	private Image checkGImage(GImage_2 img2) {
		int height2 = img2.getHeight();
		int width2 = img2.getWidth();
		// Only the overlap of the two images, the smaller width and height, is compared.
		height2 = (height2<height)? height2: height;
		width2 = (width2<width)? width2: width;

		int size2 = height2*width2;

		int rgb[] = new int[size2];

		for(int y=0;y<height2;y++){
			for(int x=0;x<width2;x++){
				int kc = pixel[y][x];
				int kc2 = img2.pixel[y][x];
				// A match is drawn green and a mismatch red, both at this image's value: 120
				// against 130 gives (120,0,0), 120 against 120 gives (0,120,0).
				if(kc == kc2){
					Color color = new Color(0,kc,0);
					rgb[y*width2+x] = color.getRGB();
				}
				else{
					Color color = new Color(kc,0,0);
					rgb[y*width2+x] = color.getRGB();
				}
			}
		}
		// The source has the overlap's size; DiffImageToBufferedImage leaves the rest black.
		return createImage(new MemoryImageSource(width2, height2, rgb, 0, width2));
	}

	/**
	 * Only prints the version string.
	 */
	public static void main(String[] args) {
		System.out.println("GImage Version:" + Version);
	}

}
