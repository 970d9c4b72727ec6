/*
 * One guide programme as read from JSON by Moshi, plus a day field. Several getters transform the
 * stored value instead of returning it. Title and description are stored Base64-encoded and are
 * decoded to UTF-8 on each call. The start and stop timestamps are parsed as longs and shifted by
 * 18000 before being returned as strings. The setters store raw values, so a value read through a
 * getter and written back is transformed again on the next read.
 */
package com.velvenor.app.data.model.guide;

import android.util.Base64;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class EpgListing {
      @Json(
         name = "channel_id"
      )
      private String channelId;
      @Json(
         name = "description"
      )
      private String description;
      @Json(
         name = "end"
      )
      private String end;
      @Json(
         name = "epg_id"
      )
      private String epgId;
      @Json(
         name = "has_archive"
      )
      private int has_archive;
      @Json(
         name = "id"
      )
      private String id;
      @Json(
         name = "lang"
      )
      private String lang;
      @Json(
         name = "now_playing"
      )
      private int nowPlaying;
      @Json(
         name = "start"
      )
      private String start;
      @Json(
         name = "stop_timestamp"
      )
      private String stopTimestamp;
      @Json(
         name = "timeshiftlink"
      )
      private String timeshiftlink;
      @Json(
         name = "timeshiftstatus"
      )
      private int timeshiftstatus;
      @Json(
         name = "start_timestamp"
      )
      private String startTimestamp;
      @Json(
         name = "title"
      )
      private String title;
      private String day;

      public EpgListing(String epgId, String startTimestamp, String day) {
            Intrinsics.checkNotNullParameter(epgId, "epgId");
            Intrinsics.checkNotNullParameter(startTimestamp, "startTimestamp");
            Intrinsics.checkNotNullParameter(day, "day");
            this.epgId = epgId;
            this.startTimestamp = startTimestamp;
            this.day = day;
            // The title starts as empty text, so getTitle returns an empty string for a listing
            // built here. description and stopTimestamp stay null.
            this.title = "";
      }

      public final String getChannelId() {
            return this.channelId;
      }

      public final String getDay() {
            return this.day;
      }

      public final String getDescription() {
            // Flag 0 is Base64.DEFAULT. Input that is not valid Base64 throws
            // IllegalArgumentException, and a listing whose description was never set has nothing
            // to decode.
            byte[] bytes = Base64.decode(this.description, 0);
            Intrinsics.checkNotNullExpressionValue(bytes, "decode(field, Base64.DEFAULT)");
            return new String(bytes, Charsets.UTF_8);
      }

      public final String getEnd() {
            return this.end;
      }

      public final String getEpgId() {
            return this.epgId;
      }

      public final int getHas_archive() {
            return this.has_archive;
      }

      public final String getId() {
            return this.id;
      }

      public final String getLang() {
            return this.lang;
      }

      public final int getNowPlaying() {
            return this.nowPlaying;
      }

      public final String getStart() {
            return this.start;
      }

      public final String getStartTimestamp() {
            // Parses the stored value and adds 18000 on each call; for example, a stored
            // 1700000000 returns 1700018000. A null or non-numeric value throws
            // NumberFormatException.
            return String.valueOf(Long.parseLong(this.startTimestamp) + 18000);
      }

      public final String getStopTimestamp() {
           // Uses the same shift as getStartTimestamp. stopTimestamp has no default, so on a
           // constructor-built listing this throws NumberFormatException until setStopTimestamp is
           // called.
           return String.valueOf(Long.parseLong(this.stopTimestamp) + 18000);
      }

      public final String getTimeshiftlink() {
            return this.timeshiftlink;
      }

      public final int getTimeshiftstatus() {
            return this.timeshiftstatus;
      }

      public final String getTitle() {
            // The empty title set by the constructor decodes to an empty string. Any other value
            // must be valid Base64.
            byte[] bytes = Base64.decode(this.title, 0);
            Intrinsics.checkNotNullExpressionValue(bytes, "decode(field, Base64.DEFAULT)");
            return new String(bytes, Charsets.UTF_8);
      }

      public final void setChannelId(final String channelId) {
            this.channelId = channelId;
      }

      public final void setDay(final String day) {
            Intrinsics.checkNotNullParameter(day, "<set-?>");
            this.day = day;
      }

      public final void setDescription(final String description) {
            this.description = description;
      }

      public final void setEnd(final String end) {
            this.end = end;
      }

      public final void setEpgId(final String epgId) {
            Intrinsics.checkNotNullParameter(epgId, "<set-?>");
            this.epgId = epgId;
      }

      public final void setHas_archive(final int has_archive) {
            this.has_archive = has_archive;
      }

      public final void setId(final String id) {
            this.id = id;
      }

      public final void setLang(final String lang) {
            this.lang = lang;
      }

      public final void setNowPlaying(final int nowPlaying) {
            this.nowPlaying = nowPlaying;
      }

      public final void setStart(final String start) {
            this.start = start;
      }

      public final void setStartTimestamp(final String startTimestamp) {
            // Stores the raw value. Passing a getStartTimestamp result back here makes the next
            // read add 18000 a second time.
            Intrinsics.checkNotNullParameter(startTimestamp, "startTimestamp");
            this.startTimestamp = startTimestamp;
      }

      public final void setStopTimestamp(final String stopTimestamp) {
            this.stopTimestamp = stopTimestamp;
      }

      public final void setTimeshiftlink(final String timeshiftlink) {
            this.timeshiftlink = timeshiftlink;
      }

      public final void setTimeshiftstatus(final int timeshiftstatus) {
            this.timeshiftstatus = timeshiftstatus;
      }

      /**
       * getTitle decodes whatever is stored here, so this should be Base64 text; plain text may
       * fail to decode.
       */
      public final void setTitle(final String title) {
            this.title = title;
      }
}
