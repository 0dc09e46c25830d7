package com.evrivo.branding;

/**
 * Basic "branding" for applications that need no specific stuff
 */
public final class BasicBranding extends BrandSpecs {

}
