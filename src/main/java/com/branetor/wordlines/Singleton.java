/*
 * Keeps process-wide state, created on first getInstance: a flag choosing local HTML over the
 * online feed, and a uid.
 */
package com.branetor.wordlines;

public class Singleton {

    private static Singleton instance = null;
    /**
     * Starts true, so local HTML is used until code such as AlertService clears it.
     */
    private boolean loadLocalHtml=true;
    private String uid;

    protected Singleton(){
    }

    public static Singleton getInstance(){
        if(instance == null) {
            instance = new Singleton();
        }
        return instance;
    }

    public boolean isLoadLocalHtml() {
    	return loadLocalHtml;
    }

    public void setLoadLocalHtml(boolean b) {
    	loadLocalHtml=b;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String s){
        uid=s;
    }

}
