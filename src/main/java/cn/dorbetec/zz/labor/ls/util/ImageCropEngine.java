package cn.dorbetec.zz.labor.ls.util;

/**
 * The picture selector's crop step for the labour screens: the shared uCrop engine.
 */
public class ImageCropEngine extends com.sytevio.utils.pictureselector.ImageCropEngine {
}
