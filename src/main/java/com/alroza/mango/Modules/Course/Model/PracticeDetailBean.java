/*
 * Holds one practice course as read from the server: a class part (the course itself, its
 * teachers, time, place and service phone), its attachments and its timetable of sessions, each
 * session with its own list of teachers. The beans have only getters, so values arrive by filling
 * the fields directly, and the field names are the JSON keys. PracticeDetailActivity turns the
 * whole bean back into JSON with Gson and hands that string to both of its pages, so renaming a
 * field changes what those pages read.
 */
package com.alroza.mango.Modules.Course.Model;

import com.alroza.mango.Framework.Base.BaseBean;

import java.util.List;

/**
 * One practice course: its class (what, who, when, where), its attachments and its timetable.
 */
public class PracticeDetailBean extends BaseBean {
    /**
     * Nothing here sets a default, so this field and the two lists stay null when the answer
     * leaves them out; readers must check before using or iterating them.
     */
    private SimulationClassBean simulationClass;
    private List<AdjunctListBean> adjunctList;
    private List<SimulationTimetableListBean> simulationTimetableList;

    public SimulationClassBean getSimulationClass() {
        return simulationClass;
    }

    public List<AdjunctListBean> getAdjunctList() {
        return adjunctList;
    }

    public List<SimulationTimetableListBean> getSimulationTimetableList() {
        return simulationTimetableList;
    }

    /**
     * The class part: the course facts sit one level down in simulation, while the strings here
     * are shown as sent; latlng stays a single string, and nothing here splits it.
     */
    public static class SimulationClassBean {
        private SimulationBean simulation;
        private String teacherNames;
        private String time;
        private String baseName;
        private String latlng;
        private String servicePhone;
        private String location;

        public SimulationBean getSimulation() {
            return simulation;
        }

        public String getTeacherNames() {
            return teacherNames;
        }

        public String getTime() {
            return time;
        }

        public String getBaseName() {
            return baseName;
        }

        public String getLatlng() {
            return latlng;
        }

        public String getServicePhone() {
            return servicePhone;
        }

        public String getLocation() {
            return location;
        }
    }

    public static class SimulationBean {
        private String name;
        private String trainTarget;
        private String applicationObj;
        private String period;

        public String getName() {
            return name;
        }

        public String getTrainTarget() {
            return trainTarget;
        }

        public String getApplicationObj() {
            return applicationObj;
        }

        public String getPeriod() {
            return period;
        }
    }

    /** An attachment, a PDF to download. */
    public static class AdjunctListBean {
        private String name;
        private String downUrl;

        public String getName() {
            return name;
        }

        public String getDownUrl() {
            return downUrl;
        }
    }

    /** One session of the timetable; times in ms, 0 when not set. */
    public static class SimulationTimetableListBean {
        /**
         * serialNo and score are strings, and nothing here sorts the sessions, so their order is
         * the list's order as received.
         */
        private String serialNo;
        private long beginTime;
        private long endTime;
        private String content;
        private String score;
        private long signInTime;
        private List<TeacherListBean> teacherList;

        public String getSerialNo() {
            return serialNo;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getContent() {
            return content;
        }

        public String getScore() {
            return score;
        }

        public long getSignInTime() {
            return signInTime;
        }

        public List<TeacherListBean> getTeacherList() {
            return teacherList;
        }
    }

    public static class TeacherListBean {
        private String realName;

        public String getRealName() {
            return realName;
        }
    }
}
