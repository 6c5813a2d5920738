// Stand-in for the WeBank face SDK (not served): the liveness modes.
package com.webank.facelight.ui;

public class FaceVerifyStatus {
    public enum Mode {
        GRADE, REFLECTION, ACT, NUM
    }
}
