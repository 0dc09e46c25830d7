package com.evrivo.branding;

/**
 * The CAMBRIDGE_RU_PL_TR brand: BrandSpecs' defaults (nothing brand-specific is known of it).
 */
final class CambridgeRuPlTrBranding extends BrandSpecs {
}
