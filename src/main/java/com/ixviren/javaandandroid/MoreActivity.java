/*
 * Shows a fixed introduction text: onCreate loads the secondcontent layout, sets the title and
 * fills the content view with the raw resource introduce decoded as UTF-8.
 */
package com.ixviren.javaandandroid;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.util.EncodingUtils;

public class MoreActivity extends Activity{
   private static final String ENCODING="UTF-8";
   private TextView title;
   private TextView viewContent;   
   @Override
   protected void onCreate(Bundle savedInstanceState) {
	   super.onCreate(savedInstanceState);
	   super.setContentView(R.layout.secondcontent);
	   viewContent=findViewById(R.id.viewContent);
	   title=findViewById(R.id.title);
	   title.setText("java特点介绍");
	   viewContent.setText(getFromRaw("introduce.txt"));
   }
   
   /**
    * 这个方法是取得raw中introduce文档的东西，然后输入到要显示的地方
    * @param fileName 未使用，总是读取introduce
    * @return String是编码字符
    */
   public String getFromRaw(String fileName){
	   String result="";
		  try{
			  InputStream in=getResources().openRawResource(R.raw.introduce);
			  
			  // The buffer is sized from available() and filled by one read; an IOException prints
			  // its trace and leaves the result empty.
			  int length =in.available();
			  byte [] buffer=new byte[length];
			  
			  in.read(buffer);
			  in.close();
			  
			  result=EncodingUtils.getString(buffer, ENCODING);
		  }catch(IOException e){
			  e.printStackTrace();
		  }
	  
	  return result;
   }
}
