/*
 * Holds the primary key of the item whose uploads are requested, for subclasses to send as a
 * filter.
 */
package solribex.Elmelio.domain.usecases;

import solribex.Elmelio.domain.features.BusinessFeatureListener;

abstract public class GetUploadsUseCase extends ElmelioConnectionUseCase {


    /**
     * Set by both constructors and read in the subclasses' run.
     */
    long itemPK;

    public GetUploadsUseCase(BusinessFeatureListener parentFeature, int serviceId, String action, long itemPK) {
        super(parentFeature, serviceId, action);
        this.itemPK = itemPK;
    }

    public GetUploadsUseCase(String action, long itemPK) {
        super(action);
        this.itemPK = itemPK;

    }


}
