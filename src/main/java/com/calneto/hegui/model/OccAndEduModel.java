/*
 * Holds two lists of OccAndEduBean entries, one for occupations and one for education levels.
 * IDCardInfoPresenter.getOccAndDdu fetches both in one response and hands them to the view through
 * OccAndDduSuccess. Both lists are null until set.
 */
package com.calneto.hegui.model;

import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

public class OccAndEduModel extends BaseModel {

    private List<OccAndEduBean> occupation;
    private List<OccAndEduBean> education;

    public List<OccAndEduBean> getOccupation() {
        return occupation;
    }

    public void setOccupation(List<OccAndEduBean> occupation) {
        this.occupation = occupation;
    }

    public List<OccAndEduBean> getEducation() {
        return education;
    }

    public void setEducation(List<OccAndEduBean> education) {
        this.education = education;
    }

}
