/*
 * Mutable record of one recorded video: its name, uri, date string and a Bitmap image. Every
 * constructor and setter argument passes an Intrinsics null check, so a null for any of the four
 * fields throws at once and is never stored. Each getter can therefore return its field without
 * checks.
 */
package com.velvenor.app.data.model;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class RecordedVideos {
      private String name;
      private String uri;
      private String date;
      private Bitmap img;

      public RecordedVideos(String name, String uri, String date, Bitmap img) {
            // All checks run before any assignment, so a null argument leaves no partly built
            // object, and the message names the failing parameter.
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(uri, "uri");
            Intrinsics.checkNotNullParameter(date, "date");
            Intrinsics.checkNotNullParameter(img, "img");
            this.name = name;
            this.uri = uri;
            this.date = date;
            this.img = img;
      }

      public final String getDate() {
            return this.date;
      }

      public final Bitmap getImg() {
            return this.img;
      }

      public final String getName() {
            return this.name;
      }

      public final String getUri() {
            return this.uri;
      }

      public final void setDate(final String date) {
            // The "<set-?>" label is the parameter name reported if this null check fails.
            Intrinsics.checkNotNullParameter(date, "<set-?>");
            this.date = date;
      }

      public final void setImg(final Bitmap img) {
            Intrinsics.checkNotNullParameter(img, "<set-?>");
            this.img = img;
      }

      public final void setName(final String name) {
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            this.name = name;
      }

      public final void setUri(final String uri) {
            Intrinsics.checkNotNullParameter(uri, "<set-?>");
            this.uri = uri;
      }
}
