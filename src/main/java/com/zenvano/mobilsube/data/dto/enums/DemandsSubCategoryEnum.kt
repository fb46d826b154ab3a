/*
 * Fixed GUID strings for demand subcategories, returned by each constant's getter override of
 * subCategoryId. Several categories come in Uat and Prod pairs with different IDs, so the caller
 * must pick the constant for the running environment; only Lehdar has a single ID.
 */
package com.zenvano.mobilsube.data.dto.enums

enum class DemandsSubCategoryEnum{
	Lehdar {
		override val subCategoryId: String
			get() = "C6DE8346-1C16-E611-80DE-005056B34EFE"
	},
	AyrilmaProd {
		override val subCategoryId: String
			get() = "EAB13268-3B88-ED11-B83C-005056B3DDFA"
	},
	AyrilmaUat {
		override val subCategoryId: String
			get() = "BD7A3DC8-657C-ED11-816C-005056B314E6"
	},
	CaymaUat {
		override val subCategoryId: String
			get() = "1417FB32-E3EF-ED11-816E-005056B314E6"
	},
	CaymaProd {
		override val subCategoryId: String
			get() = "BC445450-7270-EF11-B842-005056B32B0D"
	},
	HayatBirikimsizUat {
		override val subCategoryId: String
			get() = "1110A42B-AEDF-EE11-817C-005056B314E6"
	},
	HayatBirikimsizProd {
		override val subCategoryId: String
			get() = "F5115A27-9E16-EF11-B83A-005056B391B1"
	},
	HayatBirikimliUat {
		override val subCategoryId: String
			get() = "5BC1C4F5-A9DF-EE11-817C-005056B314E6"
	},
	HayatBirikimliProd {
		override val subCategoryId: String
			get() = "56DA090B-9C16-EF11-B83E-005056B32B0D"
	};

	/**
	 * Each constant overrides this getter, so a new constant won't compile until it supplies its
	 * own ID string.
	 */
	abstract val subCategoryId:String
}
