/*
 * Shows a feedback form whose submit button only checks the typed text and answers with a toast.
 * It shows an error toast for empty text, for the hint phrase, or for any of its leading parts
 * down to two characters, and a success toast otherwise.
 */
package com.ixviren.javaandandroid;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class FeedbackActivity extends Activity {
	private EditText editText;
	private Button button;
	int width = 0;
	int height =0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		super.setContentView(R.layout.feedback);
		
		editText = this.findViewById(R.id.editText);
		button = this.findViewById(R.id.button);
		button.setOnClickListener(new SubmitOnClickListener());
	}
	
	private class SubmitOnClickListener implements View.OnClickListener{

		/**
		 * Each click reads the field again; text made only of whitespace, or text that starts with
		 * the hint but has more characters added, matches none of the tests and gets the success
		 * toast.
		 */
		@Override
		public void onClick(View v) {
			// Reject empty input and leftovers of the hint text
			if (editText.getText().toString().equals("请输入您的反馈意见!")||editText.getText().toString().equals("请输入您的反馈意见")||editText.getText().toString().equals("请输入您的反馈意")||editText.getText().toString().equals("请输入您的反馈")||editText.getText().toString().equals("请输入您的反")||editText.getText().toString().equals("请输入您的")||editText.getText().toString().equals("请输入您")||editText.getText().toString().equals("请输入")||editText.getText().toString().equals("请输")||editText.getText().toString().equals("")) {
				Toast.makeText(FeedbackActivity.this, "请输入您的反馈信息！", Toast.LENGTH_SHORT).show();
			}else {
				Toast.makeText(FeedbackActivity.this, "提交成功！", Toast.LENGTH_SHORT).show();
			}
		}
		
	}
}
