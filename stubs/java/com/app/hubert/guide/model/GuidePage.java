// Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide): the highlights shown together.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only highlights; the library's page also holds layout and background settings.
 */
public class GuidePage {

    private final List<HighLight> highLights = new ArrayList<>();

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, RelativeGuide relativeGuide) {
        highLights.add(new HighLight(view, null, shape, relativeGuide));
        return this;
    }

    public GuidePage addHighLight(RectF rectF, RelativeGuide relativeGuide) {
        highLights.add(new HighLight(null, rectF, HighLight.Shape.RECTANGLE, relativeGuide));
        return this;
    }

    public List<HighLight> getHighLights() {
        return highLights;
    }
}
