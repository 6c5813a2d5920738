package com.ralrarel.record.gpufilter.helper;

/**
 * The camera filters of the recorder.
 */
public enum MagicFilterType {
    NONE, WARM, COOL, SUNRISE, ANTIQUE, ROMANCE, SKETCH, WHITECAT, BLACKCAT
}
