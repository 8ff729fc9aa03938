/*
 * Site, feed, blog, asset and image addresses, an item count and an ad unit id, shared by the app.
 */
package com.branetor.wordlines;

public class Constants {
	public static final String URL_SITE = "https://puzzleapp.example";
	public static final String URL_ASSETS = "file:///android_asset/";
	public static final String URL_LOCAL = "index.html";
	public static final String URL_FEED = "http://puzzleapp.example/category/blog/feed/";	
	public static final String DOMAIN_NAME = "puzzleapp.example";
	public static String URL_BLOG = "http://" + DOMAIN_NAME + "/category/blog/";
	public static final int NUM_ITEMS = 3;
	public static final String INT_AD_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	public static final String IMG_SITE = "http://puzzleapp.example/wp-content/uploads/2015/11/Icon512.png";
}
