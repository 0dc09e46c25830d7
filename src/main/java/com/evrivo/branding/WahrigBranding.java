package com.evrivo.branding;

/**
 * The WAHRIG brand: BrandSpecs' defaults (nothing brand-specific is known of it).
 */
final class WahrigBranding extends BrandSpecs {
}
