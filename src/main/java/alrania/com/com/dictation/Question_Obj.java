/*
 * Holds one quiz question's title and four choice strings, fixed at construction because there are
 * no setters; nothing here marks which choice is right.
 */
package alrania.com.com.dictation;

/**
 * One quiz question: its title and four choices.
 */
public class Question_Obj {
	private String tieude;
	private String num1;
	private String num2;
	private String num3;
	private String num4;

	public Question_Obj(String tieude, String num1, String num2, String num3, String num4) {
		this.tieude = tieude;
		this.num1 = num1;
		this.num2 = num2;
		this.num3 = num3;
		this.num4 = num4;
	}

	public String getTieude() {
		return tieude;
	}

	public String getNum1() {
		return num1;
	}

	public String getNum2() {
		return num2;
	}

	public String getNum3() {
		return num3;
	}

	public String getNum4() {
		return num4;
	}
}
