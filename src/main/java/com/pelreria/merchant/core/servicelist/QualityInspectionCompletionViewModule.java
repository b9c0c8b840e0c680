/*
 * Lets the UI submit a quality-inspection completion: it builds a
 * QualityInspectionCompletionRepository bound to this module's data and error LiveData and
 * forwards the caller's parameter map to it unchanged, so results show up through this module's
 * getters.
 */
package com.pelreria.merchant.core.servicelist;

import com.obvarel.commonlib.base.BaseViewModule;
import com.obvarel.commonlib.bean.BaseRespBean;

import java.util.HashMap;

public class QualityInspectionCompletionViewModule extends BaseViewModule<BaseRespBean>{
    private final QualityInspectionCompletionRepository mQualityInspectionCompletionRepository;

    public QualityInspectionCompletionViewModule() {
        super();
        mQualityInspectionCompletionRepository = new QualityInspectionCompletionRepository(getErrorData(), getData());
    }

    public void qualityInspectionCompletion(HashMap<String, String> map) {mQualityInspectionCompletionRepository.qualityInspectionCompletion(map);}
}
