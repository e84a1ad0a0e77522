/*
 * An interface with five methods whose names and parameters point to audio format queries, delay
 * computation, channel mapping and output preparation; implementations decide the actual
 * behaviour.
 */
package unnamed;

public interface AudioPipeline {

    int getEncodingSupport(MeasuredChild mediaCodecAudioFormat);

    int getChannelCount(MeasuredChild mediaCodecAudioFormat);

    long computeDelayUs(int platformTimestampMs, int driftUs, int extra, boolean enabled);

    void mapChannels(int channelCount, int[] channelMap, int[] encoders, MeasureContext inputAudioFormat);

    LayoutResult prepareOutput(
            MeasuredChild[] sonicAudioProcessors,
            MeasureContext configuration,
            int channelMask,
            int[] bufferSize,
            int bytesReadOrWritten,
            int bytesWritten,
            int[] flags,
            int offset,
            int channelCount,
            int remaining);
}
