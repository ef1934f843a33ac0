package Answer;

import GImage.GImage_2;

/**
 * クラス名: MakeAnswer;
 * 
 * 概要：課題用画像の解答を出力するクラス
 * 
 **/
public class MakeAnswer {

	/**
	 * メソッド名：main
	 * 
	 * 概要：問題で指定した処理を行う
	 * 
	 * @param args
	 *            用いないのでnullを与えればよい
	 **/
	public static void main(String[] args) {

		// 課題番号
		int Kadai_no = 9;
		String fileout = "Label02";
		String kadai = Integer.toString(Kadai_no);
		// With Kadai_no 9 this gives Kadai_G9. The same number is passed to AnswerImage to choose
		// the task.
		String fileout_answer = "Kadai_G" + kadai;
		
		fileout = fileout + ".bmp";
		
		// インスタンスの作成　パラメータは入力画像ファイル
		GImage_2 img = new GImage_2(fileout);
		// 解答のインスタンスを作成する
		AnswerImage answerImage = new AnswerImage();
		
		// 解答を出す
		GImage_2 g = answerImage.getAnswer(Kadai_no, img);
		
		// bmpでファイル出力する
		// 出力ファイル名のフォーマットはKadai_GX.bmp
		g.output(fileout_answer, "bmp");
		System.out.println("Answer image:" + fileout_answer + ".bmp");
		
	
	}
}
