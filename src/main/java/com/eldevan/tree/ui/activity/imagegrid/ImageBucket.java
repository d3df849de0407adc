package com.eldevan.tree.ui.activity.imagegrid;

import java.util.ArrayList;
import java.util.List;

/**
 * One folder of the device's images (a MediaStore bucket).
 */
public class ImageBucket {
	public int count = 0;
	public String bucketName;
	public List<ImageItem> imageList = new ArrayList<>();
}
