/*
 * Supplies an adapter view with a fixed set of menu images built once from resource ids, and marks
 * one as selected by giving it a background. The constructor makes one padded ImageView per id at
 * the given size; getView hands back those same views, and setFocus changes only their
 * backgrounds.
 */
package com.ixviren.javaandandroid;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class MenuImageAdapter extends BaseAdapter{
	private ImageView[] menuImg;
	private Context context=null;
	private int selectedMenuImg;
	public MenuImageAdapter(Context context,int[] imgIds,int width, 
			int height,int selectedMenuImg){
		this.context = context;
		this.selectedMenuImg=selectedMenuImg;
		menuImg=new ImageView[imgIds.length];
		for(int x=0; x<imgIds.length; x++){
			menuImg[x]=new ImageView(this.context);
			menuImg[x].setLayoutParams(new AbsListView.LayoutParams(width,
					height));
			menuImg[x].setAdjustViewBounds(false);
			menuImg[x].setPadding(3, 3, 3,3);						
			menuImg[x].setImageResource(imgIds[x]); //把自定义的图片放到ImageView里面。
		}
	}
	@Override
	public int getCount() {
		return menuImg.length;  //图片数量
	}

	@Override
	public Object getItem(int position) {
		return menuImg[position]; //表示取出的是哪一张图片
	}

	@Override
	public long getItemId(int position) {
		// Every item reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Ignores convertView and returns the prebuilt view, so each position always shows the
		// same ImageView.
		return menuImg[position];
	}
	
	//设置焦点函数
public void setFocus(int selId){
	// Clears the background of every other image; a selId outside 0..length-1 clears all of them,
	// then throws on the line below.
	for(int x=0; x<menuImg.length; x++){
		if(x!=selId){
			menuImg[x].setBackgroundResource(0);
		}
	}
	//前景是图片，背景是资源文件
	menuImg[selId].setBackgroundResource(selectedMenuImg);
}
}
