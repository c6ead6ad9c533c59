/*
 * Inflates a four-option multiple-choice layout into this LinearLayout, fills its title and four
 * radio buttons from a Question_Obj, and records the user's pick. The radio group's change
 * listener keeps two fields current: answer holds the chosen option's letter, its text and a
 * newline, and answer_text holds the bare text. Until a button is checked, both read back as "0\n"
 * through the getters.
 */
package alrania.com.com.dictation;

import alrania.com.howtospeakingenglish.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public class Question extends LinearLayout{

	
	
	String answer;
	String answer_text;
	
	
	
	public String getAnswer_text() {
		return answer_text;
	}

	public void setAnswer_text(String answer_text) {
		this.answer_text = answer_text;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public Question(final Context context, AttributeSet attrs,Question_Obj obj) {
		super(context, attrs);
		LayoutInflater li = LayoutInflater.from(context);
	    // Inflating with attachToRoot true places the layout inside this view, so the later
	    // findViewById calls made on this can reach the radio buttons.
	    final View view = li.inflate(R.layout.question_layout, this, true);		
	    answer = "0\n";
	    answer_text = "0\n";
	    // The title id comes from the com.rey.material library's R class, not the app's own R.
	    TextView tv = (TextView) view.findViewById(com.rey.material.R.id.title);
		tv.setText(obj.getTieude());
		
		RadioButton tracnghiem0 = (RadioButton) findViewById(R.id.radio0);
		RadioButton tracnghiem1 = (RadioButton) findViewById(R.id.radio1);
		RadioButton tracnghiem2 = (RadioButton) findViewById(R.id.radio2);
		RadioButton tracnghiem3 = (RadioButton) findViewById(R.id.radio3);
		
		tracnghiem0.setText(obj.getNum1());
		tracnghiem1.setText(obj.getNum2());  
		tracnghiem2.setText(obj.getNum3());
		tracnghiem3.setText(obj.getNum4());
		
		RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup1);
		RadioButton choise = (RadioButton) findViewById(radioGroup.getCheckedRadioButtonId());
		
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// checkedId is the RadioButton selected
				RadioButton choise = (RadioButton) view.findViewById(checkedId);
				 // answer_text is set before the switch, so it changes even for an id outside the
				 // four cases, where answer keeps its previous value.
				 answer_text = ""+choise.getText();
					switch(checkedId){
						case R.id.radio0:
							// Example: checking radio1 whose text is "cat" makes answer "B. cat\n"
							// and answer_text "cat".
							answer = "A. " +choise.getText()+"\n";
							
							break;
						case R.id.radio1:
							answer = "B. " +choise.getText()+"\n";
							
							break;
						case R.id.radio2:
							answer = "C. " +choise.getText()+"\n";
							
							break;
						case R.id.radio3:
							answer = "D. " +choise.getText()+"\n";
			
							break;
						default:break;
							
					}
				
			}
		});
	}

}
