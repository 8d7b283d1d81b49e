/*
 * Wraps an HTML fragment in a full page whose viewport matches the device width and whose images
 * shrink to fit.
 */
package com.teltavia.dadangjia.utils;

/**
 * 把接口返回的富文本片段包成完整的 html 页面：适配屏幕宽度，图片不超出屏幕。
 */
public class WebContentFormatUtil {

    public static String getFinalContent(String content) {
        // Content is inserted as-is, so it must already be HTML; null becomes an empty body.
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>body{margin:12px;color:#333333;font-size:15px;line-height:1.6;word-wrap:break-word;}"
                + "img{max-width:100%;height:auto;}</style>"
                + "</head><body>" + (content == null ? "" : content) + "</body></html>";
    }
}
