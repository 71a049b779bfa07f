package com.sytevio.wq.modules.html;

import com.sytevio.wq.data.LinksData;

/**
 * Result of HtmlFetchUtil.getHtmlLinkData, delivered on the main thread.
 */
public interface HtmlFetchInterface {

    /** The page answered: its title, first image and address (null when the page could not be read as HTML). */
    void fetchComplete(LinksData linksData);

    /** The page could not be fetched. */
    void fetchError();

    /** The fetch was given up (no address). */
    void fetchCancel();
}
