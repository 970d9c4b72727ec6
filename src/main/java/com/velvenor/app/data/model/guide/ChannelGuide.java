/*
 * Channel entry in the programme guide, mapped from JSON by Moshi through the @Json names on each
 * field, with stream_id and tvArchive read as ints. It links a channel's name, logo img and url to
 * an Epg that holds its listings. Only name and img are null-checked in the constructor and
 * setters. url and epg may be null, so callers of getUrl or getEpg must allow for that.
 */
package com.velvenor.app.data.model.guide;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelGuide {
      @Json(
         name = "img"
      )
      private String img;
      @Json(
         name = "name"
      )
      private String name;
      @Json(
               name = "url"
      )
      private String url;
      @Json(
         name = "epg"
      )
      private Epg epg;
      @Json(
         name = "stream_id"
      )
      private int stream_id;
      @Json(
         name = "tvArchive"
      )
      private int tvArchive;

      /**
       * Moshi may create instances from JSON without calling this constructor, so these null
       * checks cover direct construction only.
       */
      public ChannelGuide(String name, String img, String url, Epg epg, int stream_id, int tvArchive) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(img, "img");
            this.name = name;
            this.img = img;
            this.url = url;
            this.epg = epg;
            this.stream_id = stream_id;
            this.tvArchive = tvArchive;
      }

      public final Epg getEpg() {
            return this.epg;
      }

      public final String getImg() {
            return this.img;
      }

      public final String getName() {
            return this.name;
      }

      public final int getStream_id() {
            return this.stream_id;
      }

      public final int getTvArchive() {
            return this.tvArchive;
      }

      public final String getUrl() {
            return url;
      }

      public final void setEpg(final Epg epg) {
            this.epg = epg;
      }

      public final void setImg(final String img) {
            Intrinsics.checkNotNullParameter(img, "<set-?>");
            this.img = img;
      }

      public final void setName(final String name) {
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            this.name = name;
      }

      public final void setStream_id(final int stream_id) {
            this.stream_id = stream_id;
      }

      public final void setTvArchive(final int tvArchive) {
            this.tvArchive = tvArchive;
      }

      public final void setUrl(String url) {
            this.url = url;
      }
}
