/*
 * Mutable description of a playable video: url, title, image url and an int playerTime. The three
 * strings are null-checked in the constructor and in their setters, so they are never stored as
 * null. playerTime is a primitive and is not validated, so zero or negative values are accepted.
 */
package com.velvenor.app.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class VideoItem {
     private String url;
     private String title;
     private String imageUrl;
     private int playerTime;

     public VideoItem(String url, String title, String imageUrl, int playerTime) {
           Intrinsics.checkNotNullParameter(url, "url");
           Intrinsics.checkNotNullParameter(title, "title");
           Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
           this.url = url;
           this.title = title;
           this.imageUrl = imageUrl;
           this.playerTime = playerTime;
     }

     public final String getImageUrl() {
           return this.imageUrl;
     }

     public final int getPlayerTime() {
           return this.playerTime;
     }

     public final String getTitle() {
           return this.title;
     }

     public final String getUrl() {
           return this.url;
     }

     public final void setImageUrl(final String imageUrl) {
           Intrinsics.checkNotNullParameter(imageUrl, "<set-?>");
           this.imageUrl = imageUrl;
     }

     /**
      * There is no range check, so whatever int is passed replaces the stored time.
      */
     public final void setPlayerTime(final int playerTime) {
           this.playerTime = playerTime;
     }

     public final void setTitle(final String title) {
           Intrinsics.checkNotNullParameter(title, "<set-?>");
           this.title = title;
     }

     public final void setUrl(final String url) {
           Intrinsics.checkNotNullParameter(url, "<set-?>");
           this.url = url;
     }
}
