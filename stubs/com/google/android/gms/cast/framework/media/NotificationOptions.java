// Stand-in for the Play Services Cast class NotificationOptions (play-services-cast-framework is
// served only in AndroidX builds). It keeps its constructor arguments, in SafeParcel field order 2 to
// 32, and writes them as those fields; its CREATOR is the app's own creator.
package com.google.android.gms.cast.framework.media;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import c.b.b.a.p.e.i.NotificationOptionsCreator;

import java.util.List;

public class NotificationOptions extends AbstractSafeParcelable {
    @SuppressWarnings("unchecked")
    public static final Creator<NotificationOptions> CREATOR = new NotificationOptionsCreator();

    /**
     * These are public fields, where the library keeps its state behind getters such as
     * getActions() and getSkipStepMs(); code that reads these fields will not compile against the
     * library.
     */
    public final List<String> actions;
    public final int[] compatActionIndices;
    public final long skipStepMs;
    public final String targetActivityClassName;
    public final int smallIconDrawableResId;
    public final int stopLiveStreamDrawableResId;
    public final int pauseDrawableResId;
    public final int playDrawableResId;
    public final int skipNextDrawableResId;
    public final int skipPrevDrawableResId;
    public final int forwardDrawableResId;
    public final int forward10DrawableResId;
    public final int forward30DrawableResId;
    public final int rewindDrawableResId;
    public final int rewind10DrawableResId;
    public final int rewind30DrawableResId;
    public final int disconnectDrawableResId;
    public final int imageSizeDimenResId;
    public final int castingToDeviceStringResId;
    public final int stopLiveStreamTitleResId;
    public final int pauseTitleResId;
    public final int playTitleResId;
    public final int skipNextTitleResId;
    public final int skipPrevTitleResId;
    public final int forwardTitleResId;
    public final int forward10TitleResId;
    public final int forward30TitleResId;
    public final int rewindTitleResId;
    public final int rewind10TitleResId;
    public final int rewind30TitleResId;
    public final int disconnectTitleResId;

    /**
     * This constructor is public, where the library has no public constructor and builds these
     * through NotificationOptions.Builder; nothing here is checked or given a default, so each
     * caller must pass every value.
     */
    public NotificationOptions(List<String> actions, int[] compatActionIndices, long skipStepMs,
            String targetActivityClassName,
            int smallIconDrawableResId,
            int stopLiveStreamDrawableResId,
            int pauseDrawableResId,
            int playDrawableResId,
            int skipNextDrawableResId,
            int skipPrevDrawableResId,
            int forwardDrawableResId,
            int forward10DrawableResId,
            int forward30DrawableResId,
            int rewindDrawableResId,
            int rewind10DrawableResId,
            int rewind30DrawableResId,
            int disconnectDrawableResId,
            int imageSizeDimenResId,
            int castingToDeviceStringResId,
            int stopLiveStreamTitleResId,
            int pauseTitleResId,
            int playTitleResId,
            int skipNextTitleResId,
            int skipPrevTitleResId,
            int forwardTitleResId,
            int forward10TitleResId,
            int forward30TitleResId,
            int rewindTitleResId,
            int rewind10TitleResId,
            int rewind30TitleResId,
            int disconnectTitleResId) {
        this.actions = actions;
        this.compatActionIndices = compatActionIndices;
        this.skipStepMs = skipStepMs;
        this.targetActivityClassName = targetActivityClassName;
        this.smallIconDrawableResId = smallIconDrawableResId;
        this.stopLiveStreamDrawableResId = stopLiveStreamDrawableResId;
        this.pauseDrawableResId = pauseDrawableResId;
        this.playDrawableResId = playDrawableResId;
        this.skipNextDrawableResId = skipNextDrawableResId;
        this.skipPrevDrawableResId = skipPrevDrawableResId;
        this.forwardDrawableResId = forwardDrawableResId;
        this.forward10DrawableResId = forward10DrawableResId;
        this.forward30DrawableResId = forward30DrawableResId;
        this.rewindDrawableResId = rewindDrawableResId;
        this.rewind10DrawableResId = rewind10DrawableResId;
        this.rewind30DrawableResId = rewind30DrawableResId;
        this.disconnectDrawableResId = disconnectDrawableResId;
        this.imageSizeDimenResId = imageSizeDimenResId;
        this.castingToDeviceStringResId = castingToDeviceStringResId;
        this.stopLiveStreamTitleResId = stopLiveStreamTitleResId;
        this.pauseTitleResId = pauseTitleResId;
        this.playTitleResId = playTitleResId;
        this.skipNextTitleResId = skipNextTitleResId;
        this.skipPrevTitleResId = skipPrevTitleResId;
        this.forwardTitleResId = forwardTitleResId;
        this.forward10TitleResId = forward10TitleResId;
        this.forward30TitleResId = forward30TitleResId;
        this.rewindTitleResId = rewindTitleResId;
        this.rewind10TitleResId = rewind10TitleResId;
        this.rewind30TitleResId = rewind30TitleResId;
        this.disconnectTitleResId = disconnectTitleResId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeStringList(parcel, 2, actions, false);
        SafeParcelWriter.writeIntArray(parcel, 3, compatActionIndices, false);
        SafeParcelWriter.writeLong(parcel, 4, skipStepMs);
        SafeParcelWriter.writeString(parcel, 5, targetActivityClassName, false);
        SafeParcelWriter.writeInt(parcel, 6, smallIconDrawableResId);
        SafeParcelWriter.writeInt(parcel, 7, stopLiveStreamDrawableResId);
        SafeParcelWriter.writeInt(parcel, 8, pauseDrawableResId);
        SafeParcelWriter.writeInt(parcel, 9, playDrawableResId);
        SafeParcelWriter.writeInt(parcel, 10, skipNextDrawableResId);
        SafeParcelWriter.writeInt(parcel, 11, skipPrevDrawableResId);
        SafeParcelWriter.writeInt(parcel, 12, forwardDrawableResId);
        SafeParcelWriter.writeInt(parcel, 13, forward10DrawableResId);
        SafeParcelWriter.writeInt(parcel, 14, forward30DrawableResId);
        SafeParcelWriter.writeInt(parcel, 15, rewindDrawableResId);
        SafeParcelWriter.writeInt(parcel, 16, rewind10DrawableResId);
        SafeParcelWriter.writeInt(parcel, 17, rewind30DrawableResId);
        SafeParcelWriter.writeInt(parcel, 18, disconnectDrawableResId);
        SafeParcelWriter.writeInt(parcel, 19, imageSizeDimenResId);
        SafeParcelWriter.writeInt(parcel, 20, castingToDeviceStringResId);
        SafeParcelWriter.writeInt(parcel, 21, stopLiveStreamTitleResId);
        SafeParcelWriter.writeInt(parcel, 22, pauseTitleResId);
        SafeParcelWriter.writeInt(parcel, 23, playTitleResId);
        SafeParcelWriter.writeInt(parcel, 24, skipNextTitleResId);
        SafeParcelWriter.writeInt(parcel, 25, skipPrevTitleResId);
        SafeParcelWriter.writeInt(parcel, 26, forwardTitleResId);
        SafeParcelWriter.writeInt(parcel, 27, forward10TitleResId);
        SafeParcelWriter.writeInt(parcel, 28, forward30TitleResId);
        SafeParcelWriter.writeInt(parcel, 29, rewindTitleResId);
        SafeParcelWriter.writeInt(parcel, 30, rewind10TitleResId);
        SafeParcelWriter.writeInt(parcel, 31, rewind30TitleResId);
        SafeParcelWriter.writeInt(parcel, 32, disconnectTitleResId);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
