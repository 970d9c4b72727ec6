package app.selvaro;

import com.velvenor.app.data.model.guide.ChannelGuide;
import com.velvenor.app.data.model.guide.EpgListing;

import java.util.Objects;

/**
 * One guide grid cell, holding a channel header, a time label or a listing. Every constructor sets
 * span to 1.
 */
public class GuideCell {
    public int span;
    public TimeLabel timeLabel;
    public ChannelGuide channelGuide;
    public EpgListing epgListing;

    public GuideCell() {
        this.span = 1;
    }

    public GuideCell(ChannelGuide channelGuide) {
        this.span = 1;
        this.channelGuide = channelGuide;
    }

    public GuideCell(TimeLabel timeLabel) {
        this.span = 1;
        this.timeLabel = timeLabel;
    }

    public int hashCode() {
        return Objects.hash(this.timeLabel, this.channelGuide, this.epgListing);
    }

    /**
     * The listing is compared with equals, but timeLabel and channelGuide by reference. Cells built
     * from equal but distinct ChannelGuide objects are not equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || GuideCell.class != obj.getClass()) {
            return false;
        } else {
            GuideCell epgGridCell = (GuideCell)obj;

            if (this.epgListing != null) {
                if (!this.epgListing.equals(epgGridCell.epgListing) || this.timeLabel != epgGridCell.timeLabel || this.channelGuide != epgGridCell.channelGuide) {
                    return false;
                }
            } else if (epgGridCell.epgListing != this.epgListing || this.timeLabel != epgGridCell.timeLabel || this.channelGuide != epgGridCell.channelGuide) {
                return false;
            }

            return true;
        }
    }
}
