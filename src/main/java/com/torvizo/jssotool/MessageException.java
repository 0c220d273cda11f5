/*
 * Checked exception whose toString returns just the given text; getMessage stays null because the
 * text is never passed to Exception.
 */
package com.torvizo.jssotool;

public class MessageException extends Exception {
    String text;
    MessageException(String mes){
        text = mes;
    }
    public String toString(){
        return text;
    }
}
