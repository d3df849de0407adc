/*
 * Serializable record of one gallery image: paths, id, selection flag, pick number and grid
 * position.
 */
package com.eldevan.tree.ui.activity.imagegrid;

import java.io.Serializable;

public class ImageItem implements Serializable{
	public String thumbnailPath;
	public String imagePath;
	public String imageId;
	//记录选中状态
	public boolean isSelected = false;
	public int num;
	public int position;
}
