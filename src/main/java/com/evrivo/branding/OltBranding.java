package com.evrivo.branding;

/**
 * The OLT brand: BrandSpecs' defaults (nothing brand-specific is known of it).
 */
final class OltBranding extends BrandSpecs {
}
