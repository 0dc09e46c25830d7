package com.evrivo.branding;

/**
 * The REDHOUSE brand: BrandSpecs' defaults (nothing brand-specific is known of it).
 */
final class RedHouseBranding extends BrandSpecs {
}
