package com.evrivo.branding;

/**
 * The EVRIVO brand: BrandSpecs' defaults (nothing brand-specific is known of it).
 */
final class EvrivoDefaultBranding extends BrandSpecs {
}
