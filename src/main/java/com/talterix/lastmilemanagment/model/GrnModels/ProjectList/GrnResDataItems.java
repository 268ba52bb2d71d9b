/*
 * Holds one project entry as four strings: a project id and name and the id and name of its
 * company. Grn_Res carries a list of these items; every field has a getter and setter and none of
 * them checks its value, so null or empty strings pass through unchanged.
 */
package com.talterix.lastmilemanagment.model.GrnModels.ProjectList;

public class GrnResDataItems {

   String ProjectId;
   String ProjectName;
   String CompanyId;
   String CompanyName;

    /**
     * Arguments are taken in field order, project id first and company name last.
     */
    public GrnResDataItems(String projectId, String projectName, String companyId, String companyName) {
        ProjectId = projectId;
        ProjectName = projectName;
        CompanyId = companyId;
        CompanyName = companyName;
    }

    @Override
    public String toString() {
        return "GrnResDataItems{" +
                "ProjectId='" + ProjectId + '\'' +
                ", ProjectName='" + ProjectName + '\'' +
                ", CompanyId='" + CompanyId + '\'' +
                ", CompanyName='" + CompanyName + '\'' +
                '}';
    }

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String projectId) {
        ProjectId = projectId;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }
}
