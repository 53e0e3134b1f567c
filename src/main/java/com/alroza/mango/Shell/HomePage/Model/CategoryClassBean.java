/*
 * Holds a parsed course category: its name and the courses in it, each of the same type as the
 * home data's recommended courses.
 */
package com.alroza.mango.Shell.HomePage.Model;

import java.util.List;

/**
 * A course category with its courses.
 */
public class CategoryClassBean {
    private int id;
    private String name;
    private List<HomeV2Bean.CourseListBean> courseList;

    public String getName() {
        return name;
    }

    public List<HomeV2Bean.CourseListBean> getCourseList() {
        return courseList;
    }
}
