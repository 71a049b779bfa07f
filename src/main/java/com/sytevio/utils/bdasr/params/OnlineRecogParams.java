package com.sytevio.utils.bdasr.params;

/**
 * Parameters of online recognition.
 */
public class OnlineRecogParams extends CommonRecogParams {
}
