/*
 * Describes one live channel in three forms: a Room row in the channels table keyed by streamId, a
 * Moshi JSON object mapped through @Json names, and an Android Parcelable. The parcel constructor
 * reads the fields back in exactly the order writeToParcel writes them. Identity rests on streamId
 * alone, since equals and hashCode ignore every other field.
 */
package com.velvenor.app.data.model.live;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "channels")
public final class ChannelModel implements Parcelable {
    /**
     * Parcelable looks for a public static field named CREATOR; the marker argument is never read
     * and only reaches the private constructor.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    @Json(name = "num")
    private Integer num;

    @Json(name = "name")
    private String name;

    @Json(name = "stream_type")
    private String streamType;

    @Json(name = "stream_id")
    @PrimaryKey
    private Integer streamId;

    @Json(name = "stream_icon")
    private String streamIcon;

    @Json(name = "added")
    private String added;

    @Json(name = "category_id")
    private String categoryId;

    @Json(name = "custom_sid")
    private String customSid;

    @Json(name = "tv_archive")
    private Integer tvArchive;

    @Json(name = "direct_source")
    private String directSource;

    @Json(name = "tv_archive_duration")
    private Integer tvArchiveDuration;
    private int favorite;
    private int fav_cat_id;

    /**
     * Leaves every reference field null and both int fields at 0 until setters fill them.
     */
    public ChannelModel() {
    }

    @Ignore
    public ChannelModel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Class<Integer> integerClass = int.class;
        // readValue is used for the nullable Integers so that a written null comes back as null;
        // the instanceof check also turns any non-Integer result into null.
        Object numValue = parcel.readValue(integerClass.getClassLoader());
        num = numValue instanceof Integer ? (Integer) numValue : null;
        name = parcel.readString();
        streamType = parcel.readString();
        Object streamIdValue = parcel.readValue(integerClass.getClassLoader());
        streamId = streamIdValue instanceof Integer ? (Integer) streamIdValue : null;
        streamIcon = parcel.readString();
        added = parcel.readString();
        categoryId = parcel.readString();
        customSid = parcel.readString();
        Object tvArchiveValue = parcel.readValue(integerClass.getClassLoader());
        tvArchive = tvArchiveValue instanceof Integer ? (Integer) tvArchiveValue : null;
        directSource = parcel.readString();
        Object durationValue = parcel.readValue(integerClass.getClassLoader());
        tvArchiveDuration = durationValue instanceof Integer ? (Integer) durationValue : null;
        // readInt pairs with the writeInt calls at the end of writeToParcel.
        favorite = parcel.readInt();
        fav_cat_id = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !Intrinsics.areEqual(ChannelModel.class, other.getClass())) return false;

        ChannelModel model = (ChannelModel) other;

        // Only streamId is compared, so a copy with a changed name or favorite flag still equals
        // the original, and two channels whose ids are both null are equal.
        return Intrinsics.areEqual(streamId, model.streamId);
    }

    public final String getAdded() {
        return added;
    }

    public final String getCategoryId() {
        return categoryId;
    }

    /**
     * Joins the server base, the credentials and the stream id. For example, base "base", user
     * "u", password "p" and id 42 give "base/live/u/p/42.ts". All three arguments must be
     * non-null.
     */
    public final String getChannelStreamUrl(String url, String userName, String password) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(password, "Password");
        return url + "/live/" + userName + "/" + password + "/" + streamId + ".ts";
    }

    public final String getCustomSid() {
        return customSid;
    }

    public final String getDirectSource() {
        return directSource;
    }

    public final int getFav_cat_id() {
        return fav_cat_id;
    }

    public final int getFavorite() {
        return favorite;
    }

    public final String getName() {
        return name;
    }

    public final Integer getNum() {
        return num;
    }

    public final String getStreamIcon() {
        return streamIcon;
    }

    public final Integer getStreamId() {
        return streamId;
    }

    public final String getStreamType() {
        return streamType;
    }

    public final Integer getTvArchive() {
        return tvArchive;
    }

    public final Integer getTvArchiveDuration() {
        return tvArchiveDuration;
    }

    @Override
    public int hashCode() {
        // Agrees with equals by hashing only streamId: a null id gives 0 and id 42 gives 42.
        Integer streamId = this.streamId;
        return streamId == null ? 0 : streamId.intValue();
    }

    public final void setAdded(String added) {
        this.added = added;
    }

    public final void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public final void setCustomSid(String customSid) {
        this.customSid = customSid;
    }

    public final void setDirectSource(String directSource) {
        this.directSource = directSource;
    }

    public final void setFav_cat_id(int fav_cat_id) {
        this.fav_cat_id = fav_cat_id;
    }

    public final void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNum(Integer num) {
        this.num = num;
    }

    public final void setStreamIcon(String streamIcon) {
        this.streamIcon = streamIcon;
    }

    public final void setStreamId(Integer streamId) {
        this.streamId = streamId;
    }

    public final void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public final void setTvArchive(Integer tvArchive) {
        this.tvArchive = tvArchive;
    }

    public final void setTvArchiveDuration(Integer tvArchiveDuration) {
        this.tvArchiveDuration = tvArchiveDuration;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The order here must match the parcel constructor. The four Integer fields use writeValue
        // so that null survives the round trip, and adding a field means changing both methods
        // together.
        parcel.writeValue(num);
        parcel.writeString(name);
        parcel.writeString(streamType);
        parcel.writeValue(streamId);
        parcel.writeString(streamIcon);
        parcel.writeString(added);
        parcel.writeString(categoryId);
        parcel.writeString(customSid);
        parcel.writeValue(tvArchive);
        parcel.writeString(directSource);
        parcel.writeValue(tvArchiveDuration);
        parcel.writeInt(favorite);
        parcel.writeInt(fav_cat_id);
    }

    public static final class CREATOR implements Parcelable.Creator<ChannelModel> {
        private CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public ChannelModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Delegates to the parcel constructor, so the read order is kept in one place.
            return new ChannelModel(parcel);
        }

        @Override
        public ChannelModel[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new ChannelModel[size];
        }
    }
}
